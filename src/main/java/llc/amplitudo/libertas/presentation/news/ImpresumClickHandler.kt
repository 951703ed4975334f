/*
 * Named function-type wrapper whose invoke calls the given callback unchanged.
 */
package llc.amplitudo.libertas.presentation.news

internal class ImpresumClickHandler(private val onImpresumClicked: () -> Unit): () -> Unit by onImpresumClicked
