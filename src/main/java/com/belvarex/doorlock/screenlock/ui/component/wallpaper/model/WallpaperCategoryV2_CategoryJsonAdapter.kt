/*
 * Converts a WallpaperCategoryV2.Category to and from a JSON object with the keys code, id, name,
 * sort and thumbnail. All five properties are nullable and have no defaults, so fromJson needs no
 * presence mask. Any key left out stays null, and the plain constructor is always used. Two
 * delegate adapters are shared: the string one serves code and name, and the integer one serves id
 * and sort. thumbnail is read and written through the Thumbnail adapter taken from Moshi.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WallpaperCategoryV2_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<WallpaperCategoryV2.Category>() {
    /**
     * Indices 0 to 4 follow this order and must match the cases in fromJson and the key order in
     * toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "id",
            "name",
            "sort",
            "thumbnail")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * Nullable, so a JSON null thumbnail maps to null instead of failing.
     */
    private val nullableThumbnailAdapter: JsonAdapter<WallpaperCategoryV2.Thumbnail?> =
            moshi.adapter(WallpaperCategoryV2.Thumbnail::class.java, emptySet(), "thumbnail")

    override fun toString(): String = "GeneratedJsonAdapter(WallpaperCategoryV2.Category)"

    override fun fromJson(reader: JsonReader): WallpaperCategoryV2.Category {
        var code: String? = null
        var id: Int? = null
        var name: String? = null
        var sort: Int? = null
        var thumbnail: WallpaperCategoryV2.Thumbnail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values; a repeated key keeps the last value
            // read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    sort = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    thumbnail = nullableThumbnailAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"id":3,"extra":1} skips extra and yields Category(code=null, id=3, name=null,
        // sort=null, thumbnail=null).
        return WallpaperCategoryV2.Category(
                code = code,
                id = id,
                name = name,
                sort = sort,
                thumbnail = thumbnail
        )
    }

    /**
     * Writes all five keys in the same order as options. Null values pass through the nullable
     * adapters, and whether they appear in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: WallpaperCategoryV2.Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("thumbnail")
        nullableThumbnailAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }
}
