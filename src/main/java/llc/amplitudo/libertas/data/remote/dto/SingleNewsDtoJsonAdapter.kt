/*
 * Converts SingleNewsDto to and from JSON with Moshi. fromJson walks the object's keys, matches
 * each against options by index, reads the value with a shared per-type delegate adapter, clears
 * that key's bit in a mask, and skips unknown keys. After the object ends, the mask decides
 * between calling the constructor directly and calling the synthetic defaults constructor, which
 * is found by reflection and cached in constructorRef. toJson writes all fifteen keys in a fixed
 * order using the same delegates.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [SingleNewsDto].
 */
public class SingleNewsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SingleNewsDto>() {
  /**
   * The 35 is only the builder's starting capacity; the result is
   * GeneratedJsonAdapter(SingleNewsDto).
   */
  public override fun toString(): String = buildString(35) {
       append("GeneratedJsonAdapter(").append("SingleNewsDto").append(')') }
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson; reordering would store values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "supertitle", "title",
      "subtitle", "content", "cover_photo_id", "author", "scheduled_at", "published_at",
      "created_at", "active", "types", "tags", "rubrics", "cover_photo")
  /**
   * javaObjectType requests the boxed Integer adapter so JSON null can be read; this one adapter
   * serves id, cover_photo_id and active.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")
  /**
   * Though its last argument names superTitle, this same adapter reads and writes all eight string
   * fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "superTitle")
  /**
   * Types.newParameterizedType builds List<TypeDto> so the adapter decodes each element as a
   * TypeDto; the two list adapters below do the same for their types.
   */
  private val nullableListOfTypeDtoAdapter: JsonAdapter<List<TypeDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TypeDto::class.java), emptySet(),
      "types")
  private val nullableListOfTagDtoAdapter: JsonAdapter<List<TagDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TagDto::class.java), emptySet(),
      "tags")
  private val nullableListOfRubricDtoAdapter: JsonAdapter<List<RubricDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RubricDto::class.java),
      emptySet(), "rubrics")
  private val nullableCoverPhotoDtoAdapter: JsonAdapter<CoverPhotoDto?> =
      moshi.adapter(CoverPhotoDto::class.java, emptySet(), "coverPhoto")

  @Volatile
  private var constructorRef: Constructor<SingleNewsDto>? = null

  public override fun fromJson(reader: JsonReader): SingleNewsDto {
    var id: Int? = null
    var superTitle: String? = null
    var title: String? = null
    var subtitle: String? = null
    var content: String? = null
    var coverPhotoId: Int? = null
    var author: String? = null
    var scheduledAt: String? = null
    var publishedAt: String? = null
    var createdAt: String? = null
    var active: Int? = null
    var types: List<TypeDto>? = null
    var tags: List<TagDto>? = null
    var rubrics: List<RubricDto>? = null
    var coverPhoto: CoverPhotoDto? = null
    // Starts with all 32 bits set; bit n stays set until option n is read, and bits still set
    // later tell the defaults constructor which parameters take their defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so it counts as present; a repeated key
          // overwrites the earlier value.
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and (1).inv()
        }
        1 -> {
          superTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          coverPhotoId = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          author = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          scheduledAt = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          publishedAt = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          active = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          types = nullableListOfTypeDtoAdapter.fromJson(reader)
          mask = mask and (1 shl 11).inv()
        }
        12 -> {
          tags = nullableListOfTagDtoAdapter.fromJson(reader)
          mask = mask and (1 shl 12).inv()
        }
        13 -> {
          rubrics = nullableListOfRubricDtoAdapter.fromJson(reader)
          mask = mask and (1 shl 13).inv()
        }
        14 -> {
          coverPhoto = nullableCoverPhotoDtoAdapter.fromJson(reader)
          mask = mask and (1 shl 14).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name is skipped first because selectName leaves an unmatched name unread; this
          // then drops the whole value, nested or not.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 is the mask with bits 0 to 14 cleared, so it means all fifteen keys appeared;
    // JSON holding only id and title leaves 0xfffffffa, which fails this test and takes the
    // reflective path.
    if (mask == 0xffff8000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SingleNewsDto(
          id = id,
          superTitle = superTitle,
          title = title,
          subtitle = subtitle,
          content = content,
          coverPhotoId = coverPhotoId,
          author = author,
          scheduledAt = scheduledAt,
          publishedAt = publishedAt,
          createdAt = createdAt,
          active = active,
          types = types,
          tags = tags,
          rubrics = rubrics,
          coverPhoto = coverPhoto
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          SingleNewsDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType,
          List::class.java, List::class.java, List::class.java, CoverPhotoDto::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Passes the fifteen values, then mask, whose set bits make the constructor use defaults for
      // unread keys (null for every field here, so both paths build equal objects), then null for
      // the marker parameter.
      return localConstructor.newInstance(
          id,
          superTitle,
          title,
          subtitle,
          content,
          coverPhotoId,
          author,
          scheduledAt,
          publishedAt,
          createdAt,
          active,
          types,
          tags,
          rubrics,
          coverPhoto,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws on a null object instead of writing null. Each key is written even when its value is
   * null, and whether that null is emitted or dropped depends on the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value_: SingleNewsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, so reading this output back fills each
    // property from its own key.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("supertitle")
    nullableStringAdapter.toJson(writer, value_.superTitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("cover_photo_id")
    nullableIntAdapter.toJson(writer, value_.coverPhotoId)
    writer.name("author")
    nullableStringAdapter.toJson(writer, value_.author)
    writer.name("scheduled_at")
    nullableStringAdapter.toJson(writer, value_.scheduledAt)
    writer.name("published_at")
    nullableStringAdapter.toJson(writer, value_.publishedAt)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("active")
    nullableIntAdapter.toJson(writer, value_.active)
    writer.name("types")
    nullableListOfTypeDtoAdapter.toJson(writer, value_.types)
    writer.name("tags")
    nullableListOfTagDtoAdapter.toJson(writer, value_.tags)
    writer.name("rubrics")
    nullableListOfRubricDtoAdapter.toJson(writer, value_.rubrics)
    writer.name("cover_photo")
    nullableCoverPhotoDtoAdapter.toJson(writer, value_.coverPhoto)
    writer.endObject()
  }
}
