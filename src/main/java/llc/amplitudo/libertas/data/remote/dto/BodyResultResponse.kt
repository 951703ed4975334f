/*
 * Moshi model for a paged payload holding a total count and results of type T, both null when
 * absent.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BodyResultResponse<T>(
    @Json(name = "total")
    val total: Int? = null,
    @Json(name = "results")
    val results: T? = null,
)
