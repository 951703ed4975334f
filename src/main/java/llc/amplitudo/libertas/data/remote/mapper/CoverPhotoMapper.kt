/*
 * Maps CoverPhotoDto to CoverPhoto: the path, after toNonNull, is prefixed with
 * BuildConfig.BASE_URL; a null author or description becomes empty text.
 */
package llc.amplitudo.libertas.data.remote.mapper

import llc.amplitudo.libertas.BuildConfig
import llc.amplitudo.libertas.core.utils.toNonNull
import llc.amplitudo.libertas.data.remote.dto.CoverPhotoDto
import llc.amplitudo.libertas.domain.model.CoverPhoto

fun CoverPhotoDto.toCoverPhoto(): CoverPhoto =
    CoverPhoto(
        path = BuildConfig.BASE_URL + path.toNonNull(),
        author = author.orEmpty(),
        description = description.orEmpty(),
    )
