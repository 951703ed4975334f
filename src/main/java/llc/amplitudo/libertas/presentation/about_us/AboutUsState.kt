/*
 * Holds the about-us screen's UI state, a single slogan that defaults to an empty string.
 */
package llc.amplitudo.libertas.presentation.about_us

data class AboutUsState (
    val slogan: String = ""
)
