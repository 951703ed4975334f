/*
 * Converts FilterByTagBodyDto to and from a JSON object with the keys size, page and tag, reading
 * and writing all three as Ints through one shared Int adapter. fromJson records in a bit mask
 * which of size and page were present. When both are present it calls the constructor directly;
 * when either is absent it calls a cached synthetic constructor that fills in the class's own
 * defaults. tag has no mask bit, so it must be present and non-null.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [FilterByTagBodyDto].
 */
class FilterByTagBodyDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterByTagBodyDto>() {
  /**
   * The key order fixes the indexes that selectName returns: 0 is size, 1 is page and 2 is tag.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("size",
      "page",
      "tag")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "size")

  /**
   * It is looked up by reflection on the first read that lacks size or page; concurrent first
   * reads may each do the lookup and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FilterByTagBodyDto>? = null

  override fun toString(): String =
      StringBuilder(40).append("GeneratedJsonAdapter(FilterByTagBodyDto)").toString()

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): FilterByTagBodyDto {
    var size: Int? = 0
    var page: Int? = 0
    var tag: Int? = null
    // Every bit starts set; reading size clears bit 0 and reading page clears bit 1, so with both
    // present the mask is 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          tag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FilterByTagBodyDto(
        size = size as Int,
        page = page as Int,
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: FilterByTagBodyDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      return localConstructor.newInstance(
                  size,
                  page,
                  tag ?: throw Util.missingProperty("tag", "tag", reader),
                  mask0,
                  null
              )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FilterByTagBodyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("tag")
    intAdapter.toJson(writer, value_.tag)
    writer.endObject()
  }
}
