/*
 * Holds an id and text read from the JSON key "content", exposed as name.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SloganDto(
    @Json(name = "id") val id:Int? = null,
    @Json(name = "content") val name:String? = null,
)
