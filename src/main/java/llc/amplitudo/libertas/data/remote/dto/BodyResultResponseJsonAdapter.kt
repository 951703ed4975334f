/*
 * Converts BodyResultResponse<T> to and from a JSON object with the keys "total" and "results",
 * handing each value to an adapter that Moshi resolves up front. fromJson reads keys in any order,
 * skips unknown keys and records the keys it saw in a bitmask. When a key is absent, fromJson
 * calls the defaults-aware constructor through reflection and caches that constructor for later
 * calls. toJson always writes both keys.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BodyResultResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<BodyResultResponse<T>>() {
    /**
     * T is the class's only type parameter, so exactly one type argument must arrive; types[0]
     * then selects the adapter used for results.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * Stored the first time the defaults path runs; volatile so other threads see the stored
     * constructor. Concurrent first calls may each look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<BodyResultResponse<T>>? = null

    /**
     * selectName returns 0 for total, 1 for results and -1 for any other key, which sends that key
     * to the else branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "total",
    )

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(
        types[0],
        emptySet(),
        "results",
    )

    override fun toString(): String = "GeneratedJsonAdapter(BodyResultResponse)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BodyResultResponse<T> {
        var total: Int? = null
        var results: T? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    results = nullableTNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared, so both keys appeared and the plain constructor
        // gets every value; a body holding only total leaves mask0 at -2 and falls through.
        if (mask0 == -4) {
            return BodyResultResponse(total = total, results = results)
        }
        // Absent properties take the constructor defaults through the synthetic constructor
        val localConstructor = constructorRef ?: (
            BodyResultResponse::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ) as Constructor<BodyResultResponse<T>>
            ).also { constructorRef = it }
        // Set bits in mask0 tell the constructor which arguments to replace with their defaults;
        // the trailing null fills the marker parameter.
        return localConstructor.newInstance(total, results, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BodyResultResponse<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)

        writer.name("results")
        nullableTNullableAnyAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
