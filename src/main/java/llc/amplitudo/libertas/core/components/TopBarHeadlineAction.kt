/*
 * Wraps a callback, and invoking this object simply runs onHeadlineClicked.
 */
package llc.amplitudo.libertas.core.components

internal class TopBarHeadlineAction(
    private val onHeadlineClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() = onHeadlineClicked()
}
