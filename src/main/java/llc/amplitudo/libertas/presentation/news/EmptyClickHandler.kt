/*
 * Shared singleton no-argument function that does nothing when invoked.
 */
package llc.amplitudo.libertas.presentation.news

internal object EmptyClickHandler : () -> Unit {
    override fun invoke() {}
}
