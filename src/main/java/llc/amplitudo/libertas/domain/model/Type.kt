/*
 * Type record of id and name; SingleNews holds a list of these.
 */
package llc.amplitudo.libertas.domain.model

data class Type(
    val id: Int,
    val name: String
)
