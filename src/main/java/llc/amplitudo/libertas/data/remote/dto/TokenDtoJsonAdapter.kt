/*
 * Reads and writes TokenDto as a JSON object whose only mapped key is "token", using Moshi's
 * String adapter. fromJson walks the object once, keeps the last "token" value it meets and skips
 * any other key. It fails if that key is absent or holds null. toJson writes the single key back.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenDto>() {

    /**
     * Index 0 is "token"; selectName gives -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TokenDto").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenDto {
        var token: String? = null
        // token has no default, so no mask is kept and the plain constructor always applies.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for token is an error.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "token", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} never assigns token, so missingProperty is thrown here, after the
        // whole object has been consumed.
        return TokenDto(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    /**
     * Only a non-null TokenDto can be written; nullSafe() must wrap this adapter to pass null
     * through.
     */
    override fun toJson(writer: JsonWriter, value_: TokenDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
