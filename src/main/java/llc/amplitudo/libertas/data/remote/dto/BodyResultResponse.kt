package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "total" is read into the property named message.
 */
@JsonClass(generateAdapter = true)
data class BodyResultResponse<T>(
    @Json(name = "total")
    val message: Int? = null,
    @Json(name = "results")
    val results: T? = null,
)
