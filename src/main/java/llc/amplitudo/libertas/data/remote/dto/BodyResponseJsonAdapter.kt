/*
 * Reads and writes BodyResponse<T> as a JSON object, built with the single concrete type bound to
 * T, which picks the adapter for data. fromJson accepts success, message and data in any order,
 * skips unknown keys and marks each key it sees in a bit mask. When all three keys appeared it
 * uses the plain constructor; otherwise it uses the reflected defaults constructor, which fills
 * the rest. Every field is nullable, so explicit JSON nulls are kept rather than rejected. toJson
 * writes the three names in a fixed order.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import kotlin.collections.emptySet

class BodyResponseJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<BodyResponse<T>>() {
  init {
    // Exactly one type argument is required, matching the single parameter T; any other count
    // fails construction.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * The adapter is resolved from types[0], so data is parsed as whatever T was bound to.
   */
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "data")

  @Volatile
  private var constructorRef: Constructor<BodyResponse<T>>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BodyResponse").append(')') }

  override fun fromJson(reader: JsonReader): BodyResponse<T> {
    var success: Boolean? = null
    var message: String? = null
    var data: T? = null
    // Every bit starts set, and bits 0, 1 and 2 stand for success, message and data.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // A key present with a null value still clears its bit, so data is passed as null rather
          // than taken from the default.
          data = nullableTNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 shl 3 is -8, meaning all three keys were seen; for example, a body with only success and
    // data gives mask0 = -6, so the defaults path runs and message takes its default.
    return if (mask0 == (-1 shl 3)) {
      BodyResponse(
        success = success,
        message = message,
        data = data
      )
    } else {
      // T is erased at runtime, so the constructor is found with Any for data and cast unchecked.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BodyResponse<T>> = this.constructorRef ?:
          (BodyResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, Any::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BodyResponse<T>>).also { this.constructorRef = it }
      localConstructor.newInstance(
          success,
          message,
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BodyResponse<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
