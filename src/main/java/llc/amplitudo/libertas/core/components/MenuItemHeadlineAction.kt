/*
 * Callback wrapper that MenuItemHeadlineModifier uses as the onClick of its clickable.
 */
package llc.amplitudo.libertas.core.components

internal class MenuItemHeadlineAction(
    private val onHeadlineClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() = onHeadlineClicked()
}
