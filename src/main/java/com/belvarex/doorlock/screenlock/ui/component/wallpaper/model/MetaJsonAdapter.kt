/*
 * Reads and writes a Meta as a JSON object with one pagination key, passing the nested object to
 * the adapter Moshi returns for Meta.Pagination. Keys other than pagination are skipped on read,
 * and a missing key leaves pagination null.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
    private val options: Options = Options.of("pagination")

    private val nullablePaginationAdapter: JsonAdapter<Meta.Pagination?> =
        moshi.adapter(Meta.Pagination::class.java, emptySet(), "pagination")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Meta" + ")"

    override fun fromJson(reader: JsonReader): Meta {
        var pagination: Meta.Pagination? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> pagination = this.nullablePaginationAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    // skipValue discards the whole value of an unknown key, including nested
                    // objects or arrays, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Meta(pagination = pagination)
    }

    override fun toJson(writer: JsonWriter, value_: Meta?) {
        // Only a non-null Meta can be written here, so callers that want JSON null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pagination")
        this.nullablePaginationAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }

}
