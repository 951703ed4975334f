/*
 * Converts QuotesDto to and from a JSON object with the keys id, content, author and photo. Each
 * value goes through a nullable adapter, so any key may be missing or JSON null. fromJson clears
 * one mask bit for each key it reads. When all four were read it calls the constructor directly;
 * otherwise it calls a synthetic constructor, found once by reflection and cached, that applies
 * the class's null defaults for the keys not seen.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [QuotesDto].
 */
class QuotesDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuotesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "content",
      "author",
      "photo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "content")

  /**
   * Nested photo objects are handed to whatever adapter Moshi supplies for CoverPhotoDto.
   */
  private val nullableCoverPhotoDtoAdapter: JsonAdapter<CoverPhotoDto?> =
      moshi.adapter<CoverPhotoDto?>(CoverPhotoDto::class.java, emptySet(), "photo")

  @Volatile
  private var constructorRef: Constructor<QuotesDto>? = null

  override fun toString(): String =
      StringBuilder(31).append("GeneratedJsonAdapter(QuotesDto)").toString()

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): QuotesDto {
    var id: Int? = null
    var content: String? = null
    var author: String? = null
    var photo: CoverPhotoDto? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the value counts as given; the result
          // is null either way.
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          author = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          photo = nullableCoverPhotoDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only id and content present the mask is 0xfffffffc, so bits 2 and 3 stay set
    // and author and photo take their defaults through the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return QuotesDto(
        id = id,
        content = content,
        author = author,
        photo = photo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: QuotesDto::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, CoverPhotoDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      return localConstructor.newInstance(
                  id,
                  content,
                  author,
                  photo,
                  mask0,
                  null
              )
    }
  }

  /**
   * Names every key; whether null members actually appear in the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: QuotesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("author")
    nullableStringAdapter.toJson(writer, value_.author)
    writer.name("photo")
    nullableCoverPhotoDtoAdapter.toJson(writer, value_.photo)
    writer.endObject()
  }
}
