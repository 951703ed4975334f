/*
 * Binds one Tag to a callback, so invoking it with no arguments passes that tag along.
 */
package llc.amplitudo.libertas.presentation.news

import llc.amplitudo.libertas.domain.model.Tag

internal class TagClickHandler(private val onTagClicked: (Tag) -> Unit, private val tag: Tag) : () -> Unit {
    override fun invoke() {
        onTagClicked(tag)
    }
}
