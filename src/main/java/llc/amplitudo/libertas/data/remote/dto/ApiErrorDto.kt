/*
 * Moshi model for an error body; a missing message or code becomes an empty string.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorDto(
    @Json(name = "message")
    val message: String = "",
    @Json(name = "code")
    val code: String = "",
)
