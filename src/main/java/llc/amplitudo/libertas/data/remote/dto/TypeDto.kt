package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields default to null, so either key may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class TypeDto(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "name") val name: String? = null,
)
