/*
 * Callback wrapper that SecondMenuToggleModifier hands to clickable as its onClick.
 */
package llc.amplitudo.libertas.core.components

internal class SecondMenuToggleAction(
    private val onMenuToggle: () -> Unit,
) : () -> Unit {
    override fun invoke() = onMenuToggle()
}
