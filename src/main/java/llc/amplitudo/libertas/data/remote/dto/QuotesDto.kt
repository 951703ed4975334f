/*
 * Holds an id, content, author and a CoverPhotoDto photo; each is nullable and defaults to null
 * when missing from JSON.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuotesDto(
  @Json(name = "id")
  val id: Int? = null,
  @Json(name = "content")
  val content: String? = null,
  @Json(name = "author")
  val author: String? = null,
  @Json(name = "photo")
  val photo: CoverPhotoDto? = null
)
