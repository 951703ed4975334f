/*
 * Holds size, page and a filter_by_types list of Ints; size defaults to 20, page defaults to 1,
 * and the list has no default.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterByTypeBodyDto(
  @Json(name = "size")
  val size: Int = 20,
  @Json(name = "page")
  val page: Int = 1,
  @Json(name = "filter_by_types")
  val filterByTypes: List<Int>
)
