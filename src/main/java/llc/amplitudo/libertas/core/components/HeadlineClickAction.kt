/*
 * Callback wrapper that HeadlineClickModifier passes to clickable as its onClick handler.
 */
package llc.amplitudo.libertas.core.components

internal class HeadlineClickAction(
    private val onHeadlineClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() = onHeadlineClicked()
}
