/*
 * Converts FilterByRubricBodyDto to and from JSON with the keys size, page and filter_by_rubrics.
 * fromJson accepts keys in any order and skips unknown ones. Size and page may be left out but
 * must not be null when present, while filter_by_rubrics must be present and non-null. A missing
 * size or page sends construction through a cached reflective constructor that applies the
 * defaults, chosen by a bitmask of the keys seen.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterByRubricBodyDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FilterByRubricBodyDto>() {
    @Volatile
    private var constructorRef: Constructor<FilterByRubricBodyDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "size",
        "page",
        "filter_by_rubrics",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "size",
    )

    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Int::class.javaObjectType,
        ),
        emptySet(),
        "filterByRubrics",
    )

    override fun toString(): String = "GeneratedJsonAdapter(FilterByRubricBodyDto)"

    override fun fromJson(reader: JsonReader): FilterByRubricBodyDto {
        // These zeros are placeholders only: an absent size or page keeps its mask bit set, so the
        // constructor replaces the 0 with the default.
        var size: Int = 0
        var page: Int = 0
        var filterByRubrics: List<Int>? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    size = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("size", "size", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    page = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("page", "page", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                // This key has no mask bit because filter_by_rubrics has no default; it counts as
                // present only by being non-null.
                2 -> filterByRubrics = listOfIntAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "filterByRubrics",
                        "filter_by_rubrics",
                        reader,
                    )

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both size and page were read. {"page":2,"filter_by_rubrics":[3]} leaves mask0
        // at -3 and yields size 20 with page 2, while {"filter_by_rubrics":[3]} leaves it at -1
        // and yields size 20 with page 1; both take the path below.
        if (mask0 == -4) {
            return FilterByRubricBodyDto(
                size = size,
                page = page,
                filterByRubrics = filterByRubrics ?: throw Util.missingProperty(
                    "filterByRubrics",
                    "filter_by_rubrics",
                    reader,
                ),
            )
        }
        // Absent size or page take the constructor defaults through the synthetic constructor
        val localConstructor = constructorRef ?: FilterByRubricBodyDto::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // mask0 marks which arguments to default; a missing filter_by_rubrics still fails here
        // before any instance is built.
        return localConstructor.newInstance(
            size,
            page,
            filterByRubrics ?: throw Util.missingProperty(
                "filterByRubrics",
                "filter_by_rubrics",
                reader,
            ),
            mask0,
            null,
        )
    }

    /**
     * Always writes all three keys, including a size or page that still holds its default.
     */
    override fun toJson(writer: JsonWriter, value: FilterByRubricBodyDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("size")
        intAdapter.toJson(writer, value.size)

        writer.name("page")
        intAdapter.toJson(writer, value.page)

        writer.name("filter_by_rubrics")
        listOfIntAdapter.toJson(writer, value.filterByRubrics)
        writer.endObject()
    }
}
