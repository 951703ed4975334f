/*
 * Reads and writes CoverPhotoDto as a JSON object with four string keys, all handled by one shared
 * nullable string adapter. fromJson fills local variables in whatever order the keys arrive and
 * skips unknown keys. It builds the object once the closing brace is read. Every property is
 * nullable and defaults to null, so a missing key and an explicit null give the same result.
 */
package llc.amplitudo.libertas.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CoverPhotoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoverPhotoDto>() {
    /**
     * Order matters: selectName returns a key's index in this list, and the when branches in
     * fromJson match on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "extension",
        "path",
        "author",
        "description",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "extension",
    )

    override fun toString(): String = "GeneratedJsonAdapter(CoverPhotoDto)"

    override fun fromJson(reader: JsonReader): CoverPhotoDto {
        var extension: String? = null
        var path: String? = null
        var author: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> extension = nullableStringAdapter.fromJson(reader)

                1 -> path = nullableStringAdapter.fromJson(reader)

                2 -> author = nullableStringAdapter.fromJson(reader)

                3 -> description = nullableStringAdapter.fromJson(reader)

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CoverPhotoDto(
            extension = extension,
            path = path,
            author = author,
            description = description,
        )
    }

    /**
     * Writes all four keys every time, in declaration order. A null CoverPhotoDto throws instead
     * of writing JSON null, unless the adapter is wrapped in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CoverPhotoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("extension")
        nullableStringAdapter.toJson(writer, value.extension)

        writer.name("path")
        nullableStringAdapter.toJson(writer, value.path)

        writer.name("author")
        nullableStringAdapter.toJson(writer, value.author)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
