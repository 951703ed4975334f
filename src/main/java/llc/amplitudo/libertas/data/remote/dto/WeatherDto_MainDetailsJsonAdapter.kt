/*
 * Converts WeatherDto.MainDetails to and from a JSON object whose only recognised key is "temp",
 * which is read and written through a nullable Double adapter from Moshi. fromJson clears bit 0 of
 * a mask when temp is read. If temp never appears, it builds the object through a cached
 * reflective constructor so that temp takes its parameter default. toJson throws on a null value.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeatherDto_MainDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeatherDto.MainDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of("temp")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "temp")

    @Volatile
    private var constructorRef: Constructor<WeatherDto.MainDetails>? = null

    /**
     * A capacity of 44 is exactly the length of "GeneratedJsonAdapter(WeatherDto.MainDetails)".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("WeatherDto.MainDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): WeatherDto.MainDetails {
        var temp: Double? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its whole value lets unknown keys pass without
                    // error, including keys whose values are nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    temp = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // An object containing temp, even {"temp":null}, leaves 0xFFFFFFFE and uses the plain
        // constructor; {} keeps -1 and goes through the reflective path.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return WeatherDto.MainDetails(
                temp = temp
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WeatherDto.MainDetails> = this.constructorRef ?:
                WeatherDto.MainDetails::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                temp,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WeatherDto.MainDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("temp")
        nullableDoubleAdapter.toJson(writer, value_.temp)
        writer.endObject()
    }
}
