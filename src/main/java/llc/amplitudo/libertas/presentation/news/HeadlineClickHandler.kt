/*
 * Named function-type wrapper whose invoke calls the given callback unchanged.
 */
package llc.amplitudo.libertas.presentation.news

internal class HeadlineClickHandler(private val onHeadlineClicked: () -> Unit) : () -> Unit by onHeadlineClicked
