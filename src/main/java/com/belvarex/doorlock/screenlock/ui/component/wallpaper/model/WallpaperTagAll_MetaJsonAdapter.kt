/*
 * Converts WallpaperTagAll.Meta to and from a JSON object whose only recognized key is
 * "pagination", handing that value to the Pagination adapter obtained from Moshi. Every other key
 * is skipped. When the key is absent, Meta comes back with a null pagination.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.WallpaperTagAll.Meta
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.WallpaperTagAll.Meta.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WallpaperTagAll_MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pagination")
    /**
     * Requested with no qualifier annotations; the last argument only names the field in errors
     * raised while Moshi builds the adapter.
     */
    private val nullablePaginationAdapter: JsonAdapter<Pagination?> = moshi.adapter(Pagination::class.java,
        emptySet(), "pagination")
    
    override fun toJson(writer: JsonWriter, value_: Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        this.nullablePaginationAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("WallpaperTagAll.Meta")
            append(')')
        }
    
    override fun fromJson(reader: JsonReader): Meta {
        var pagination: Pagination? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> pagination = this.nullablePaginationAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Meta is constructed only after endObject succeeds, so a truncated object throws before
        // any Meta is returned.
        return Meta(pagination
        )
    }
}
