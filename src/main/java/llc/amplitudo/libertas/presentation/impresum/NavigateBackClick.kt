/*
 * Wraps the given back-navigation callback as a () -> Unit click handler.
 */
package llc.amplitudo.libertas.presentation.impresum

internal class NavigateBackClick(private val navigateBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        navigateBack()
    }
}
