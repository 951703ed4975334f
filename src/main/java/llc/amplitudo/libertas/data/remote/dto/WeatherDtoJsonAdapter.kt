/*
 * Converts WeatherDto to and from a JSON object with the keys "weather" and "main", passing each
 * value to a child adapter taken from Moshi at construction. fromJson records which keys appeared
 * in a bit mask and then either calls the plain constructor or uses a cached reflective one that
 * leaves absent keys to their parameter defaults; unknown keys are skipped.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeatherDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeatherDto>() {

    /**
     * selectName maps "weather" to 0, "main" to 1 and any other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("weather", "main")

    private val nullableListOfWeatherDetailsAdapter: JsonAdapter<List<WeatherDto.WeatherDetails>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WeatherDto.WeatherDetails::class.java),
            emptySet(), "weather")

    private val nullableMainDetailsAdapter: JsonAdapter<WeatherDto.MainDetails?> =
        moshi.adapter(WeatherDto.MainDetails::class.java, emptySet(), "main")

    @Volatile
    private var constructorRef: Constructor<WeatherDto>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("WeatherDto").append(')')
    }

    override fun fromJson(reader: JsonReader): WeatherDto {
        var weather: List<WeatherDto.WeatherDetails>? = null
        var main: WeatherDto.MainDetails? = null
        // Bit 0 (weather) and bit 1 (main) start set and are cleared when their key is read, even
        // if the value is null; a repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    weather = nullableListOfWeatherDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    main = nullableMainDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // Reading both keys leaves 0xFFFFFFFC. If only weather is read, the mask is 0xFFFFFFFE, so
        // the reflective call passes it and main takes its default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return WeatherDto(
                weather = weather,
                main = main
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WeatherDto> = this.constructorRef ?:
                WeatherDto::class.java.getDeclaredConstructor(List::class.java,
                    WeatherDto.MainDetails::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                weather,
                main,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WeatherDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("weather")
        nullableListOfWeatherDetailsAdapter.toJson(writer, value_.weather)
        writer.name("main")
        nullableMainDetailsAdapter.toJson(writer, value_.main)
        writer.endObject()
    }
}
