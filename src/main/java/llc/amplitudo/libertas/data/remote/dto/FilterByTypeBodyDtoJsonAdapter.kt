/*
 * Reads and writes FilterByTypeBodyDto as a JSON object with the keys size, page and
 * filter_by_types. It uses an Int adapter for the first two and a List<Int> adapter for the third.
 * fromJson records in a bit mask which defaulted fields arrived. If both arrived it calls the
 * constructor directly; otherwise it calls a cached synthetic constructor that substitutes 20 for
 * a missing size and 1 for a missing page. filter_by_types is required and may not be null.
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
 * JsonAdapter for [FilterByTypeBodyDto].
 */
class FilterByTypeBodyDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterByTypeBodyDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("size",
      "page",
      "filter_by_types")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "size")

  /**
   * The adapter is built from a parameterized List type with boxed Integer elements, since a
   * generic list cannot hold primitive ints.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "filterByTypes")

  @Volatile
  private var constructorRef: Constructor<FilterByTypeBodyDto>? = null

  override fun toString(): String =
      StringBuilder(41).append("GeneratedJsonAdapter(FilterByTypeBodyDto)").toString()

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): FilterByTypeBodyDto {
    // The zeros are placeholders only: when a key is absent its mask bit stays set, and the
    // defaults constructor ignores the 0 passed for it.
    var size: Int? = 0
    var page: Int? = 0
    var filterByTypes: List<Int>? = null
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
          filterByTypes = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterByTypes",
              "filter_by_types", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with only filter_by_types leaves the mask at -1, so the reflective path runs
    // with bits 0 and 1 set and the object gets size 20 and page 1.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FilterByTypeBodyDto(
        size = size as Int,
        page = page as Int,
        filterByTypes = filterByTypes ?: throw Util.missingProperty("filterByTypes", "filter_by_types",
            reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: FilterByTypeBodyDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
      return localConstructor.newInstance(
                  size,
                  page,
                  filterByTypes ?: throw Util.missingProperty("filterByTypes", "filter_by_types", reader),
                  mask0,
                  null
              )
    }
  }

  /**
   * Always writes all three keys in the fixed order size, page, filter_by_types; a null value
   * throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: FilterByTypeBodyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    intAdapter.toJson(writer, value_.size)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("filter_by_types")
    listOfIntAdapter.toJson(writer, value_.filterByTypes)
    writer.endObject()
  }
}
