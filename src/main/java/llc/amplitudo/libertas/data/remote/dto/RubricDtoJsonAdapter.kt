/*
 * Converts RubricDto to and from a JSON object with the keys id, name, type and position. Reading
 * walks the object once, storing each recognised value and clearing one bit of a mask for each key
 * seen, while unknown keys are dropped. When every key was present the primary constructor is
 * called directly. Otherwise a reflected defaults constructor is called with the mask, so absent
 * fields take their declared defaults. Writing passes all four fields to the writer in a fixed
 * order.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RubricDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RubricDto>() {

    /**
     * Index order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type",
            "position")

    /**
     * Shared by id, type and position; a JSON null gives a null field rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Filled by the first read that lacks a key, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<RubricDto>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("RubricDto").append(')')
    }

    override fun fromJson(reader: JsonReader): RubricDto {
        var id: Int? = null
        var name: String? = null
        var type: Int? = null
        var position: Int? = null
        // Bit n set means field n was absent; each branch below clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    position = nullableIntAdapter.fromJson(reader)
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
        // This holds only when all four low bits were cleared, meaning every key was present.
        // Example: with only id and name present the mask is 0xfffffffc, so the else branch runs
        // and type and position take their defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return RubricDto(
                id = id,
                name = name,
                type = type,
                position = position
            )
        } else {
            // The parameters are the four fields, then an int mask and the marker type, matching
            // Kotlin's synthetic constructor for default arguments.
            val localConstructor: Constructor<RubricDto> = this.constructorRef ?:
                    RubricDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                id,
                name,
                type,
                position,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RubricDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
