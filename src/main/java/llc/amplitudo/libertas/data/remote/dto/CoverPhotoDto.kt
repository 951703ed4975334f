/*
 * Holds a cover photo's extension, path, author and description; each is optional and null when
 * its JSON key is missing.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoverPhotoDto(
    @Json(name = "extension") val extension: String? = null,
    @Json(name = "path") val path: String? = null,
    @Json(name = "author") val author: String? = null,
    @Json(name = "description") val description: String? = null,
)
