/*
 * Pairs one tag id with size and page, which default to 20 and 1 when omitted.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterByTagBodyDto(
    @Json(name = "size") val size: Int = 20,
    @Json(name = "page") val page: Int = 1,
    @Json(name = "tag") val tag: Int,
)
