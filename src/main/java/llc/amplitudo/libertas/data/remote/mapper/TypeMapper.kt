/*
 * Maps a TypeDto to a Type, running both its id and its name through toNonNull.
 */
package llc.amplitudo.libertas.data.remote.mapper

import llc.amplitudo.libertas.core.utils.toNonNull
import llc.amplitudo.libertas.data.remote.dto.TypeDto
import llc.amplitudo.libertas.domain.model.Type

fun TypeDto.toType(): Type =
    Type(
        id = this.id.toNonNull(),
        name = this.name.toNonNull()
    )
