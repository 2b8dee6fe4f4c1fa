/*
 * Reads and writes a Link as a JSON object with Moshi. fromJson matches each key against a fixed
 * name table and hands its value to a nullable Boolean or String adapter. toJson writes active,
 * label and url in that order, nulls included.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
    /**
     * Indices 0, 1 and 2 map to active, label and url in the when of fromJson, so reordering this
     * list changes which field each key fills.
     */
    private val options: Options = Options.of("active", "label", "url")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Link" + ")"

    override fun fromJson(reader: JsonReader): Link {
        var active: Boolean? = null
        var label: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> active = this.nullableBooleanAdapter.fromJson(reader)
                1 -> label = this.nullableStringAdapter.fromJson(reader)
                2 -> url = this.nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // selectName gives -1 for keys outside the table, so a key such as "extra" is
                    // dropped with its whole value and parsing goes on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Keys missing from the input leave their field null, and a repeated key keeps its last
        // value.
        return Link(active = active, label = label, url = url)
    }

    override fun toJson(writer: JsonWriter, value_: Link?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("active")
        this.nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value_.label)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

}
