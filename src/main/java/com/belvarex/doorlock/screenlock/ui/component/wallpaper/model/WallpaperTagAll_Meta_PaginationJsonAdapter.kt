/*
 * Converts the counters page, pageCount, pageSize and total between JSON and
 * WallpaperTagAll.Meta.Pagination. Because the four fields share one type, a single boxed-Int
 * adapter serves all of them. fromJson keeps one local per counter, assigns whichever one
 * selectName matches, and builds Pagination once the object closes. toJson writes the four keys in
 * a fixed order.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.WallpaperTagAll.Meta.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WallpaperTagAll_Meta_PaginationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pagination>() {
    /**
     * Option indices 0 to 3 map to page, pageCount, pageSize and total in fromJson; reordering
     * these names without changing the when branches would swap the values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageCount", "pageSize", "total")
    /**
     * Shared by all four counters; the "page" argument only labels errors raised during adapter
     * creation.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "page")
    
    override fun toJson(writer: JsonWriter, value_: Pagination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        this.nullableIntAdapter.toJson(writer, value_.page)
        writer.name("pageCount")
        this.nullableIntAdapter.toJson(writer, value_.pageCount)
        writer.name("pageSize")
        this.nullableIntAdapter.toJson(writer, value_.pageSize)
        writer.name("total")
        this.nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("WallpaperTagAll.Meta.Pagination")
            append(')')
        }
    
    override fun fromJson(reader: JsonReader): Pagination {
        var page: Int? = null
        var pageCount: Int? = null
        var pageSize: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A skipped key leaves every counter untouched; for example,
                    // {"page":2,"foo":1} yields page = 2 with the other three counters null.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> page = this.nullableIntAdapter.fromJson(reader)
                1 -> pageCount = this.nullableIntAdapter.fromJson(reader)
                2 -> pageSize = this.nullableIntAdapter.fromJson(reader)
                3 -> total = this.nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Pagination(
            page = page,
            pageCount = pageCount,
            pageSize = pageSize,
            total = total
        )
    }
}
