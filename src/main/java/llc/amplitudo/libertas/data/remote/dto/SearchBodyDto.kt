/*
 * Search request body: size defaults to 20, page defaults to 1, and the search text is required.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchBodyDto(
    @param:Json(name = "size") val size: Int = 20,
    @param:Json(name = "page") val page: Int = 1,
    @param:Json(name = "search") val search: String,
)
