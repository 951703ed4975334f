/*
 * Maps SloganDto to Slogan; a null id becomes -1 and a null name becomes empty text.
 */
package llc.amplitudo.libertas.data.remote.mapper

import llc.amplitudo.libertas.data.remote.dto.SloganDto
import llc.amplitudo.libertas.domain.model.Slogan

fun SloganDto.toSlogan(): Slogan =
    Slogan(
        id = this.id ?: -1,
        name = this.name.orEmpty()
    )
