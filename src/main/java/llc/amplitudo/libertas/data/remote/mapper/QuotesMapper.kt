package llc.amplitudo.libertas.data.remote.mapper

import llc.amplitudo.libertas.data.remote.dto.QuotesDto
import llc.amplitudo.libertas.domain.model.CoverPhoto
import llc.amplitudo.libertas.domain.model.Quotes

/**
 * Author holds "position,name": "X,Y" gives authorDescription X and author Y; without a comma
 * the author is empty.
 */
fun QuotesDto.toQuotes(): Quotes =
    Quotes(
        id = this.id ?: 0,
        content = this.content ?: "",
        authorDescription = this.author?.split(",")?.getOrNull(0).orEmpty(),
        author = this.author?.split(",")?.getOrNull(1).orEmpty(),
        photo = this.photo?.toCoverPhoto() ?: CoverPhoto("", "", "")
    )
