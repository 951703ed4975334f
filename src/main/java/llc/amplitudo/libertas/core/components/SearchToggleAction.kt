/*
 * Callback wrapper that SearchToggleModifier hands to clickable as its onClick.
 */
package llc.amplitudo.libertas.core.components

internal class SearchToggleAction(
    private val onSearchToggle: () -> Unit,
) : () -> Unit {
    override fun invoke() = onSearchToggle()
}
