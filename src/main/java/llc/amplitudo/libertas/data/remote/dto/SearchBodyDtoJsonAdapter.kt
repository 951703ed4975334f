/*
 * Converts SearchBodyDto to and from JSON with the keys size, page and search. Size and page carry
 * mask bits, so a missing key falls back to its default, 20 or 1, while an explicit null for any
 * key throws. Search has no default, so a missing search throws missingProperty instead. Writing
 * passes all three fields in order.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchBodyDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchBodyDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("size", "page", "search")

    /**
     * Shared by size and page; a null result is turned into an error at each use.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "size")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "search")

    @Volatile
    private var constructorRef: Constructor<SearchBodyDto>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SearchBodyDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchBodyDto {
        // These zero placeholders reach the defaults constructor only when the key was absent, and
        // there the set mask bit makes Kotlin use the declared default instead.
        var size: Int? = 0
        var page: Int? = 0
        var search: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    search = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("search",
                            "search", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 0 and 1 are tracked. Example: {"size":10,"search":"x"} gives 0xfffffffe, so
        // the else branch builds the object with page taking its default of 1.
        if (mask0 == 0xfffffffc.toInt()) {
            return SearchBodyDto(
                size = size!!,
                page = page!!,
                search = search ?: throw Util.missingProperty("search", "search", reader)
            )
        } else {
            // The parameters are two primitive ints and a String, then the mask and the marker
            // type.
            val localConstructor: Constructor<SearchBodyDto> = this.constructorRef ?:
                    SearchBodyDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Search is checked again before the reflective call, so a missing search fails the
            // same way on both branches.
            return localConstructor.newInstance(
                size,
                page,
                search ?: throw Util.missingProperty("search", "search", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchBodyDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        intAdapter.toJson(writer, value_.size)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("search")
        stringAdapter.toJson(writer, value_.search)
        writer.endObject()
    }
}
