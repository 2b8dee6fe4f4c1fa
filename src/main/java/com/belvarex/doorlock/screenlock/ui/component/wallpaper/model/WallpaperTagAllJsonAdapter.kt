/*
 * Converts WallpaperTagAll to and from a JSON object with the keys "data" and "meta", passing each
 * value to a delegate adapter that the Moshi instance supplies at construction. Reading gathers
 * the two fields into locals in whatever order they arrive and builds the object only after the
 * closing brace. Writing emits both keys in a fixed order.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.WallpaperTagAll.Data
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.WallpaperTagAll.Meta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WallpaperTagAllJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WallpaperTagAll>() {
    /**
     * The indices 0 and 1 of these names are the branches matched in fromJson, so the key order
     * and the when cases must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")
    /**
     * Built as a parameterized List type with Data elements so that Moshi resolves its collection
     * adapter, which reads each element with the Data adapter.
     */
    private val nullableListOfNullableDataAdapter: JsonAdapter<List<Data?>?> = moshi.adapter<List<Data?>?>(
        Types.newParameterizedType(MutableList::class.java, Data::class.java), emptySet(), "listTag")
    private val nullableMetaAdapter: JsonAdapter<Meta?> = moshi.adapter(Meta::class.java, emptySet(),
        "meta")
    
    override fun toJson(writer: JsonWriter, value_: WallpaperTagAll?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableListOfNullableDataAdapter.toJson(writer, value_.listTag)
        writer.name("meta")
        this.nullableMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("WallpaperTagAll")
            append(')')
        }
    
    override fun fromJson(reader: JsonReader): WallpaperTagAll {
        var listTag: List<Data?>? = null
        var meta: Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Branch -1 means an unrecognized key; both its name and its value are
                    // skipped, so extra fields in the response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // If "data" appears twice, the later value overwrites the earlier one.
                0 -> listTag = this.nullableListOfNullableDataAdapter.fromJson(reader)
                1 -> meta = this.nullableMetaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return WallpaperTagAll(
            listTag = listTag,
            meta = meta
        )
    }
}
