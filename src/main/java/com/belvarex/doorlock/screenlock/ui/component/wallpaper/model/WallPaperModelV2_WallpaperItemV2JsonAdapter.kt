/*
 * Converts wallpaper item objects to and from JSON objects through Moshi, mapping the snake_case
 * keys "wallpaper_category" and "wallpaper_tags" onto their Kotlin properties. The constructor
 * asks the given Moshi instance once for one delegate adapter per field type; fromJson and toJson
 * then reuse those delegates on every call. Reading walks the object's keys, matches each against
 * a fixed name table and hands the value to the matching delegate. Writing emits all ten keys in a
 * fixed order. id is the only required field; every other field may be absent or null.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class WallPaperModelV2_WallpaperItemV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<WallPaperModelV2.WallpaperItemV2>() {
  /**
   * selectName returns an index into this list, so the branches in fromJson must use the same
   * positions: "sort" is 6 and "wallpaper_tags" is 9, for example.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "download", "id",
      "media", "name", "premium", "sort", "trending", "wallpaper_category", "wallpaper_tags")

  /**
   * description has no declared shape, so Moshi's Any adapter returns whatever JSON arrives, such
   * as a map, list, string, number, boolean or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "description")

  /**
   * javaObjectType asks for boxed Integer so this adapter can return null; both download and sort
   * share it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "download")

  /**
   * A non-null Int adapter, so id never comes back as null from here.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableMediaAdapter: JsonAdapter<WallPaperModelV2.WallpaperItemV2.Media?> =
      moshi.adapter(WallPaperModelV2.WallpaperItemV2.Media::class.java, emptySet(), "media")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "premium")

  private val nullableWallpaperCategoryAdapter:
      JsonAdapter<WallPaperModelV2.WallpaperItemV2.WallpaperCategory?> =
      moshi.adapter(WallPaperModelV2.WallpaperItemV2.WallpaperCategory::class.java, emptySet(),
      "wallpaperCategory")

  /**
   * A class literal cannot carry a type argument, so the MutableList<WallpaperTag> type is built
   * at runtime with newParameterizedType.
   */
  private val nullableListOfNullableWallpaperTagAdapter:
      JsonAdapter<MutableList<WallPaperModelV2.WallpaperItemV2.WallpaperTag?>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      WallPaperModelV2.WallpaperItemV2.WallpaperTag::class.java), emptySet(), "wallpaperTags")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("WallPaperModelV2.WallpaperItemV2").append(')')
  }

  /**
   * Each local stays null until its key appears. A repeated key overwrites the earlier value, so
   * the last one wins.
   */
  override fun fromJson(reader: JsonReader): WallPaperModelV2.WallpaperItemV2 {
    var description: Any? = null
    var download: Int? = null
    var id: Int? = null
    var media: WallPaperModelV2.WallpaperItemV2.Media? = null
    var name: String? = null
    var premium: Boolean? = null
    var sort: Int? = null
    var trending: Boolean? = null
    var wallpaperCategory: WallPaperModelV2.WallpaperItemV2.WallpaperCategory? = null
    var wallpaperTags: MutableList<WallPaperModelV2.WallpaperItemV2.WallpaperTag?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discarding the whole value, nested objects included, lets unknown keys from the server
          // pass without failing the parse.
          reader.skipValue()
        }
        0 -> description = nullableAnyAdapter.fromJson(reader)
        1 -> download = nullableIntAdapter.fromJson(reader)
        // A key that is present but holds null fails with unexpectedNull, which names both the
        // property and the JSON key.
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> media = nullableMediaAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> premium = nullableBooleanAdapter.fromJson(reader)
        6 -> sort = nullableIntAdapter.fromJson(reader)
        7 -> trending = nullableBooleanAdapter.fromJson(reader)
        8 -> wallpaperCategory = nullableWallpaperCategoryAdapter.fromJson(reader)
        9 -> {
          wallpaperTags =
              nullableListOfNullableWallpaperTagAdapter.fromJson(reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // If the id key never appeared, missingProperty throws here. The other nine fields go through
    // as null.
    return WallPaperModelV2.WallpaperItemV2(
        description = description,
        download = download,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        media = media,
        name = name,
        premium = premium,
        sort = sort,
        trending = trending,
        wallpaperCategory = wallpaperCategory,
        wallpaperTags = wallpaperTags,
    )
  }

  override fun toJson(writer: JsonWriter, value_: WallPaperModelV2.WallpaperItemV2?) {
    if (value_ == null) {
      // This adapter does not accept a null item. Callers needing null must wrap it with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null. Whether a null reaches the output as JSON
    // null depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("description")
    nullableAnyAdapter.toJson(writer, value_.description)
    writer.name("download")
    nullableIntAdapter.toJson(writer, value_.download)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("premium")
    nullableBooleanAdapter.toJson(writer, value_.premium)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value_.sort)
    writer.name("trending")
    nullableBooleanAdapter.toJson(writer, value_.trending)
    // These names must be the JSON keys from options, not the Kotlin property names, or
    // round-tripping would lose the field.
    writer.name("wallpaper_category")
    nullableWallpaperCategoryAdapter.toJson(writer, value_.wallpaperCategory)
    writer.name("wallpaper_tags")
    nullableListOfNullableWallpaperTagAdapter.toJson(writer, value_.wallpaperTags)
    writer.endObject()
  }
}
