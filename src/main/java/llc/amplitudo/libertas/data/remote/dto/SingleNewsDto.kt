/*
 * Models one news item as Moshi parses it. Every field is nullable and defaults to null, so a key
 * missing from the JSON leaves that property null. The @Json names map snake_case keys such as
 * cover_photo_id onto the properties, and nested lists and the cover photo use their own DTO
 * types.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with SingleNewsDtoJsonAdapter, whose option indices
 * follow the order of these parameters.
 */
@JsonClass(generateAdapter = true)
data class SingleNewsDto(
    @Json(name = "id") val id:Int? = null,
    @Json(name = "supertitle") val superTitle: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "content") val content:String? = null,
    @Json(name = "cover_photo_id") val coverPhotoId:Int? = null,
    @Json(name = "author") val author:String? = null,
    @Json(name = "scheduled_at") val scheduledAt:String? = null,
    @Json(name = "published_at") val publishedAt:String? = null,
    @Json(name = "created_at") val createdAt:String? = null,
    @Json(name = "active") val active:Int? = null,
    @Json(name = "types") val types:List<TypeDto>? = null,
    @Json(name = "tags") val tags:List<TagDto>? = null,
    @Json(name = "rubrics") val rubrics:List<RubricDto>? = null,
    @Json(name = "cover_photo") val coverPhoto:CoverPhotoDto? = null
)
