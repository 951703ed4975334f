/*
 * Holds one rubric read from JSON; every field is nullable and defaults to null, so a missing key
 * just leaves null.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RubricDto(
    @param:Json(name = "id") val id: Int? = null,
    @param:Json(name = "name") val name: String? = null,
    @param:Json(name = "type") val type: Int? = null,
    @param:Json(name = "position") val position: Int? = null,
)
