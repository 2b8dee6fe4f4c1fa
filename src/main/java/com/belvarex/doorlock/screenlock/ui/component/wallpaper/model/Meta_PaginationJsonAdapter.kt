/*
 * Reads and writes Meta.Pagination as a JSON object of four integer keys. One nullable Int adapter
 * serves all four fields. fromJson matches keys by their position in the name table, skips unknown
 * ones and leaves absent ones null. toJson writes page, pageCount, pageSize and total in that
 * order.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class Meta_PaginationJsonAdapter(moshi: Moshi) :
    JsonAdapter<Meta.Pagination>() {
    /**
     * Positions 0 to 3 here must match the when branches in fromJson.
     */
    private val options: Options =
        Options.of("page", "pageCount", "pageSize", "total")

    /**
     * Created with "page" as its field name, but also reused for pageCount, pageSize and total.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "page")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Meta.Pagination" + ")"

    override fun fromJson(reader: JsonReader): Meta.Pagination {
        var page: Int? = null
        var pageCount: Int? = null
        var pageSize: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> page = this.nullableIntAdapter.fromJson(reader)
                1 -> pageCount = this.nullableIntAdapter.fromJson(reader)
                2 -> pageSize = this.nullableIntAdapter.fromJson(reader)
                3 -> total = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Arguments are positional and follow the constructor order page, pageCount, pageSize,
        // total. For example, {"total":40,"page":2} gives Pagination(2, null, null, 40).
        return Meta.Pagination(page, pageCount, pageSize, total)
    }

    override fun toJson(writer: JsonWriter, value_: Meta.Pagination?) {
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

}
