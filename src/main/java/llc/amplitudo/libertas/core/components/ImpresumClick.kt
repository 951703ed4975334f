/*
 * Wraps a callback, and invoking this object simply runs onImpresumClicked.
 */
package llc.amplitudo.libertas.core.components

internal class ImpresumClick(
    private val onImpresumClicked : () -> Unit,
) : () -> Unit {
    override fun invoke() = onImpresumClicked()
}
