/*
 * Flattens a SingleNewsDto into SingleNews with positional arguments, so their order must match
 * the SingleNews constructor. Null ids become -1, null text becomes empty, active defaults to 1,
 * each list is mapped element by element or becomes empty, and a missing cover photo becomes an
 * empty CoverPhoto.
 */
package llc.amplitudo.libertas.data.remote.mapper

import llc.amplitudo.libertas.data.remote.dto.SingleNewsDto
import llc.amplitudo.libertas.domain.model.CoverPhoto
import llc.amplitudo.libertas.domain.model.SingleNews

fun SingleNewsDto.toSingleNews(): SingleNews =
    SingleNews(
        this.id ?: -1,
        this.superTitle.orEmpty(),
        this.title.orEmpty(),
        this.subtitle.orEmpty(),
        this.content.orEmpty(),
        this.coverPhotoId ?: -1,
        this.author.orEmpty(),
        this.scheduledAt.orEmpty(),
        this.publishedAt.orEmpty(),
        this.createdAt.orEmpty(),
        this.active ?: 1,
        this.types?.map { (it.toType()) } ?: emptyList(),
        this.tags?.map { (it.toTag()) } ?: emptyList(),
        this.rubrics?.map { (it.toRubric()) } ?: emptyList(),
        this.coverPhoto?.toCoverPhoto() ?: CoverPhoto("", "", ""),
    )
