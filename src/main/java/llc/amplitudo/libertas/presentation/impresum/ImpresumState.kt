/*
 * Holds the impresum screen's slogan, which stays empty until the view model loads it.
 */
package llc.amplitudo.libertas.presentation.impresum

data class ImpresumState(
    val slogan: String = ""
)
