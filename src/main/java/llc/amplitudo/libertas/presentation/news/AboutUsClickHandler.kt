/*
 * Named function-type wrapper whose invoke calls the given callback unchanged.
 */
package llc.amplitudo.libertas.presentation.news

internal class AboutUsClickHandler(private val onAboutUsClicked: () -> Unit) : () -> Unit by onAboutUsClicked
