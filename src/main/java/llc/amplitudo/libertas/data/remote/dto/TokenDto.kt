package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The push token sent to the back office; the token key has no default and must be present.
 */
@JsonClass(generateAdapter = true)
data class TokenDto(
    @Json(name = "token") val token: String,
)
