/*
 * Converts a WallpaperCategoryV2.Thumbnail to and from a JSON object with the keys ext, id and
 * url. It looks up a nullable String adapter and a nullable Int adapter from the Moshi instance
 * once, at construction. fromJson gathers the values into locals and builds the Thumbnail after
 * the object closes. toJson writes the three keys in a fixed order.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class WallpaperCategoryV2_ThumbnailJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WallpaperCategoryV2.Thumbnail>() {
  /**
   * Positions in this list are the indices fromJson branches on (0 is ext, 1 is id, 2 is url), so
   * reordering names means renumbering branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ext", "id", "url")

  /**
   * One nullable adapter serves both ext and url, so a JSON null or an absent key leaves either
   * field null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ext")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(" + "WallpaperCategoryV2.Thumbnail" + ")"

  override fun fromJson(reader: JsonReader): WallpaperCategoryV2.Thumbnail {
    var ext: String? = null
    var id: Int? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ext = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // A key outside options yields -1, and both its name and value are skipped so unknown
          // fields never break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WallpaperCategoryV2.Thumbnail(ext, id, url)
  }

  override fun toJson(writer: JsonWriter, value_: WallpaperCategoryV2.Thumbnail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ext")
    nullableStringAdapter.toJson(writer, value_.ext)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
