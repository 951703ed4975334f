/*
 * Photo path with its author and description, embedded by Quotes and SingleNews.
 */
package llc.amplitudo.libertas.domain.model

data class CoverPhoto(
    val path: String,
    val author: String,
    val description: String
)
