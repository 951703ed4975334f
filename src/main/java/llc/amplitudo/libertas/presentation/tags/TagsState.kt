/*
 * Tag screen state; defaults are tag id 0, empty texts and no news.
 */
package llc.amplitudo.libertas.presentation.tags

import llc.amplitudo.libertas.domain.model.SingleNews

data class TagsState(
    val tagId: Int = 0,
    val tagName: String = "",
    val slogan: String = "",
    val tagsNews: List<SingleNews> = listOf(),
)
