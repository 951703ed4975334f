/*
 * Converts WeatherDto.WeatherDetails to and from a JSON object whose only recognised key is
 * "icon", which is read and written through a nullable String adapter from Moshi. fromJson notes
 * in a bit mask whether icon appeared. If icon is absent, it builds the object through a cached
 * reflective constructor so that icon takes its parameter default. toJson writes icon even when it
 * is null.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeatherDto_WeatherDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeatherDto.WeatherDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of("icon")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    @Volatile
    private var constructorRef: Constructor<WeatherDto.WeatherDetails>? = null

    /**
     * A capacity of 47 matches the length of "GeneratedJsonAdapter(WeatherDto.WeatherDetails)".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("WeatherDto.WeatherDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): WeatherDto.WeatherDetails {
        var icon: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared whenever the key is present, so an explicit null still
                    // counts as supplied and is not replaced by the default.
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // {"icon":null} yields 0xFFFFFFFE and the plain constructor; {"other":1} skips the unknown
        // key, keeps -1, and takes the reflective path.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return WeatherDto.WeatherDetails(
                icon = icon
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WeatherDto.WeatherDetails> = this.constructorRef ?:
                WeatherDto.WeatherDetails::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Caching the constructor means the reflective lookup runs at most once
                        // per thread race instead of on every object that lacks icon.
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                icon,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WeatherDto.WeatherDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
