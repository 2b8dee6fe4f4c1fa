/*
 * Converts a WallpaperTag to and from a JSON object with the keys "id" and "name", both optional
 * and nullable. fromJson walks the object once and records in a bit mask which keys it saw. It
 * then builds the tag through the plain constructor, or through a reflective constructor that
 * receives the mask when a key was absent. That reflective constructor is looked up on first need
 * and cached in constructorRef. toJson writes both keys back in a fixed order.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class WallPaperModelV2_WallpaperItemV2_WallpaperTagJsonAdapter(moshi: Moshi) : JsonAdapter<WallPaperModelV2.WallpaperItemV2.WallpaperTag>() {
    /**
     * Key order matters: selectName returns the index in this list, so 0 is id and 1 is name in
     * the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name")

    /**
     * Both fields accept JSON null, so these delegate adapters return null rather than throwing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; two threads racing on
     * the first lookup each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<WallPaperModelV2.WallpaperItemV2.WallpaperTag>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WallPaperModelV2.WallpaperItemV2.WallpaperTag)"

    override fun fromJson(reader: JsonReader): WallPaperModelV2.WallpaperItemV2.WallpaperTag {
        var id: Int? = null
        var name: String? = null
        // A cleared bit marks a parameter that was present in the JSON
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value; a repeated known key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, meaning both keys were seen. Example: {"id":5}
        // leaves mask1 at 0xfffffffe with bit 1 still set, so the else branch runs and name takes
        // its default.
        return if (mask1 == 0xfffffffc.toInt()) {
            WallPaperModelV2.WallpaperItemV2.WallpaperTag(
                    id = id,
                    name = name
            )
        } else {
            // Missing values fall back to the defaults through the synthetic constructor
            val localConstructor = constructorRef ?: 
                WallPaperModelV2.WallpaperItemV2.WallpaperTag::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            constructorRef = it
                        }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which arguments to replace with defaults.
            localConstructor.newInstance(id, name, mask1, null)
        }
    }

    /**
     * Both keys are always written, even when a value is null; whether a null reaches the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: WallPaperModelV2.WallpaperItemV2.WallpaperTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
