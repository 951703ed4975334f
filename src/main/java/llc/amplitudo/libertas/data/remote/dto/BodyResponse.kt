/*
 * Generic API envelope holding a success flag, a message and a data payload of type T, each null
 * when absent.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BodyResponse<T>(
    @Json(name = "success")
    val success: Boolean? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "data")
    val data: T? = null,
)
