package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TagDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TagDto>() {

    /**
     * Index 0 is "id" and index 1 is "name"; fromJson branches on these indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<TagDto>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("TagDto").append(')')
    }

    override fun fromJson(reader: JsonReader): TagDto {
        var id: Int? = null
        var name: String? = null
        // Starts with all bits set. Reading a key clears its bit: bit 0 id, bit 1 name. Clearing
        // happens even when the value is JSON null.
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

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys were read when only the low two bits are cleared (0xfffffffc, which is -4).
        // Otherwise the set bits mark the fields that get their default of null.
        if (mask0 == 0xfffffffc.toInt()) {
            return TagDto(
                id = id,
                name = name
            )
        } else {
            // The parameters are the two fields, then the int mask, then the marker.
            val localConstructor: Constructor<TagDto> = this.constructorRef ?:
                    TagDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id,
                name,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws here, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TagDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
