/*
 * Named function-type wrapper whose invoke calls the given callback unchanged.
 */
package llc.amplitudo.libertas.presentation.news

internal class SearchToggleHandler(private val onSearchToggle: () -> Unit) : () -> Unit by onSearchToggle
