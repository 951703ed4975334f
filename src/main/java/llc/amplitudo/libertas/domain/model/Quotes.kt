/*
 * Pairs quoted content and its author details with an id and a CoverPhoto.
 */
package llc.amplitudo.libertas.domain.model

data class Quotes(
    val id: Int,
    val content: String,
    val author: String,
    val authorDescription: String,
    val photo: CoverPhoto
)
