/*
 * Slogan record holding only an integer id and a name.
 */
package llc.amplitudo.libertas.domain.model

data class Slogan(
    val id: Int,
    val name: String
)
