package llc.amplitudo.libertas.data.remote.mapper

import llc.amplitudo.libertas.data.remote.dto.QuotesDto
import llc.amplitudo.libertas.domain.model.CoverPhoto
import llc.amplitudo.libertas.domain.model.Quotes

/**
 * Author holds "position,name": "X,Y" gives position X and name Y; without a comma the name is
 * empty.
 */
fun QuotesDto.toQuotes(): Quotes =
    Quotes(
        id = this.id ?: 0,
        content = this.content ?: "",
        position = this.author?.split(",")?.getOrNull(0).orEmpty(),
        name = this.author?.split(",")?.getOrNull(1).orEmpty(),
        photo = this.photo?.toCoverPhoto() ?: CoverPhoto("", "", "")
    )
