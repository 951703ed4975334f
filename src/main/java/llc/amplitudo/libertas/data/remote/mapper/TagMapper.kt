/*
 * Maps a TagDto to a Tag, running both its id and its name through toNonNull.
 */
package llc.amplitudo.libertas.data.remote.mapper

import llc.amplitudo.libertas.core.utils.toNonNull
import llc.amplitudo.libertas.data.remote.dto.TagDto
import llc.amplitudo.libertas.domain.model.Tag

fun TagDto.toTag(): Tag =
    Tag(
        id = this.id.toNonNull(),
        name = this.name.toNonNull()
    )
