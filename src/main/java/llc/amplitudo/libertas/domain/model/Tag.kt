/*
 * Tag record of an integer id and name, listed in SingleNews.tags.
 */
package llc.amplitudo.libertas.domain.model

data class Tag(
    val id: Int,
    val name: String
)
