/*
 * Wraps a callback, and invoking this object simply runs onAboutUsClicked.
 */
package llc.amplitudo.libertas.core.components

internal class AboutUsClick(
    private val onAboutUsClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() = onAboutUsClicked()
}
