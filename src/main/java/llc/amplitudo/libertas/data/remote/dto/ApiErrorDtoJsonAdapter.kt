/*
 * Reads and writes ApiErrorDto as a JSON object with message and code keys. fromJson records each
 * key it sees in a bit mask. When both keys appeared it uses the plain constructor; otherwise it
 * uses the reflected defaults constructor, which fills the missing fields with their defaults.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class ApiErrorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorDto>() {
  /**
   * The order sets what selectName returns: 0 is message and 1 is code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<ApiErrorDto>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiErrorDto").append(')') }

  override fun fromJson(reader: JsonReader): ApiErrorDto {
    var message: String? = null
    var code: String? = null
    // Clearing bit n marks field n as read; for example, a body with only message leaves mask0 =
    // -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the empty default.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 shl 2 is -4, meaning both low bits are cleared, so both casts hold.
    return if (mask0 == (-1 shl 2)) {
      ApiErrorDto(
        message = message as String,
        code = code as String
      )
    } else {
      // The constructor is looked up once and cached; its Int parameter receives mask0, so fields
      // whose bits are still set get defaults, and the marker slot gets null.
      val localConstructor: Constructor<ApiErrorDto> = this.constructorRef ?:
          ApiErrorDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          message,
          code,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiErrorDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
