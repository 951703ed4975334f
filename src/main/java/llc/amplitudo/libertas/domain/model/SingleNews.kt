/*
 * Gathers one news item's text fields, author, cover photo and date strings, and lists the Type,
 * Tag and Rubric records it belongs to.
 */
package llc.amplitudo.libertas.domain.model

data class SingleNews(
    val id: Int,
    val superTitle: String,
    val title: String,
    val subtitle: String,
    val content: String,
    val coverPhotoId: Int,
    val author: String,
    val scheduledAt: String,
    val publishedAt: String,
    val createdAt: String,
    val active: Int,
    val types: List<Type>,
    val tags: List<Tag>,
    val rubrics: List<Rubric>,
    val coverPhoto: CoverPhoto
)
