/*
 * Click callback object whose invoke simply calls the navigateBack function it holds.
 */
package llc.amplitudo.libertas.presentation.news

class NoRippleNavigateBackClick(private val navigateBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        navigateBack.invoke()
    }
}
