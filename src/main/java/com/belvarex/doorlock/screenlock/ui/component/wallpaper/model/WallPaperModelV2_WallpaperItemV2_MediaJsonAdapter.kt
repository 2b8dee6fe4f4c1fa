/*
 * Converts wallpaper media objects to and from JSON through Moshi. All five fields are nullable,
 * and formats has a Kotlin default in Media's constructor. fromJson records in a bit mask whether
 * formats was present. If it was, fromJson calls the ordinary constructor. If it was not, fromJson
 * calls the synthetic defaults constructor by reflection so that Kotlin fills in the default. That
 * constructor is looked up once and cached in a volatile field shared across calls.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class WallPaperModelV2_WallpaperItemV2_MediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WallPaperModelV2.WallpaperItemV2.Media>() {
  // Cached synthetic constructor that applies the Kotlin default values
  @Volatile
  private var constructorRef: Constructor<WallPaperModelV2.WallpaperItemV2.Media>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("ext", "id", "url", "thumbnail",
      "formats")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ext")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("WallPaperModelV2.WallpaperItemV2.Media").append(')')
  }

  override fun fromJson(reader: JsonReader): WallPaperModelV2.WallpaperItemV2.Media {
    // All bits start set, meaning "use the default". Bit 4 matches formats, the fifth constructor
    // parameter.
    var mask = -1
    var ext: String? = null
    var id: Int? = null
    var url: String? = null
    var thumbnail: String? = null
    var formats: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> ext = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> thumbnail = nullableStringAdapter.fromJson(reader)
        4 -> {
          formats = nullableStringAdapter.fromJson(reader)
          // formats was read, so its default value is not used
          mask = mask and (1 shl 4).inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Any formats key, even an explicit JSON null, leaves mask at -17 and skips reflection. Media
    // is then built with the value that was read.
    if (mask == (1 shl 4).inv()) {
      return WallPaperModelV2.WallpaperItemV2.Media(
          ext = ext,
          id = id,
          url = url,
          thumbnail = thumbnail,
          formats = formats,
      )
    }
    // The parameter types must exactly match the synthetic constructor: the five fields, then the
    // Int mask, then the marker type. Otherwise getDeclaredConstructor throws
    // NoSuchMethodException.
    val localConstructor = this.constructorRef
        ?: WallPaperModelV2.WallpaperItemV2.Media::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The marker argument is passed as null. With mask -1 the constructor substitutes the default
    // for formats. Mask bits for parameters that have no defaults are not consulted.
    return localConstructor.newInstance(ext, id, url, thumbnail, formats, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: WallPaperModelV2.WallpaperItemV2.Media?) {
    // Writing does not preserve absence: a defaulted formats value is written as an ordinary
    // value.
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
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("formats")
    nullableStringAdapter.toJson(writer, value_.formats)
    writer.endObject()
  }
}
