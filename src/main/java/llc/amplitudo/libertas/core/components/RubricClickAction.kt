/*
 * Binds one rubric to a click callback, giving a no-argument action that always passes that
 * rubric.
 */
package llc.amplitudo.libertas.core.components

import llc.amplitudo.libertas.domain.model.Rubric

internal class RubricClickAction(
    private val onMenuItemClicked: (Rubric) -> Unit,
    private val rubric: Rubric,
) : () -> Unit {
    override fun invoke() {
        onMenuItemClicked(rubric)
    }
}
