/*
 * Converts one tag entry, WallpaperTagAll.Data, to and from a JSON object with "id" and "name".
 * Reading starts both fields at null and fills each one as its key arrives, in any order. It skips
 * every other key and then builds Data, so a key that is absent stays null.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.WallpaperTagAll.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WallpaperTagAll_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    /**
     * javaObjectType requests the boxed Integer, so a JSON null becomes a null id; a primitive int
     * would reject the null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")
    
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("WallpaperTagAll.Data")
            append(')')
        }
    
    override fun fromJson(reader: JsonReader): Data {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included; for example, {"id":3,"extra":{"a":1}} yields Data(id = 3, name =
                    // null).
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.nullableIntAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Data(
            id = id,
            name = name
        )
    }
}
