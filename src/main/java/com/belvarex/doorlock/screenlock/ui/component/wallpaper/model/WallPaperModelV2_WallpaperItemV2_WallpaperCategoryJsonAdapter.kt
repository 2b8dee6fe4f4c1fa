/*
 * Reads and writes wallpaper category objects with the keys "code", "id" and "name" through Moshi.
 * id is a required, non-null Int, while code and name are nullable strings that share one delegate
 * adapter. Unknown keys are skipped. A missing id raises missingProperty, and an explicit null id
 * raises unexpectedNull. toJson rejects a null category and writes all three keys in a fixed
 * order.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class WallPaperModelV2_WallpaperItemV2_WallpaperCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WallPaperModelV2.WallpaperItemV2.WallpaperCategory>() {
  /**
   * The positions here (code 0, id 1, name 2) must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "id", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("WallPaperModelV2.WallpaperItemV2.WallpaperCategory").append(')')
  }

  override fun fromJson(reader: JsonReader): WallPaperModelV2.WallpaperItemV2.WallpaperCategory {
    var code: String? = null
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> code = nullableStringAdapter.fromJson(reader)
        // A key that is present but null fails immediately instead of defaulting to 0.
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Reaching this point without an id key throws, so a category object that has only code and
    // name fails to parse.
    return WallPaperModelV2.WallpaperItemV2.WallpaperCategory(
        code = code,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: WallPaperModelV2.WallpaperItemV2.WallpaperCategory?) {
    // Writing a null category is refused; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
