/*
 * Converts a WallpaperCategoryV2 to and from a JSON object holding a "data" array of categories
 * and a "meta" object. fromJson reads each key through a delegate adapter taken from the Moshi
 * instance and rejects an explicit null for either key. It tracks with one mask bit whether "data"
 * was seen. meta has no bit because it is required: if it is absent, fromJson throws a
 * missing-property error on either construction path. When "data" is absent, the cached reflective
 * constructor is used, so listCategory falls back to its empty-list default.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class WallpaperCategoryV2JsonAdapter(moshi: Moshi) : JsonAdapter<WallpaperCategoryV2>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data",
            "meta")

    /**
     * Built from a parameterized type so that the element type is kept; each element goes through
     * the Category adapter that Moshi resolves.
     */
    private val listOfCategoryAdapter: JsonAdapter<List<WallpaperCategoryV2.Category>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            WallpaperCategoryV2.Category::class.java), emptySet(), "listCategory")

    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(),
            "meta")

    @Volatile
    private var constructorRef: Constructor<WallpaperCategoryV2>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WallpaperCategoryV2)"

    override fun fromJson(reader: JsonReader): WallpaperCategoryV2 {
        var listCategory: List<WallpaperCategoryV2.Category>? = null
        var meta: Meta? = null
        // A cleared bit marks a parameter that was present in the JSON
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for data throws instead of storing null, since listCategory is
                    // non-null; only a real list clears bit 0.
                    listCategory = listOfCategoryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("listCategory", "data", reader)
                    mask1 = mask1 and 0x00000001.inv()
                }
                // No mask bit is kept for meta; its presence is checked by the null test at
                // construction time.
                1 -> meta = metaAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("meta", "meta", reader)
            }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0 is cleared, so data was present and the cast below cannot
        // meet null. An object holding only "meta" keeps mask1 at -1 and takes the else branch.
        return if (mask1 == 0xfffffffe.toInt()) {
            WallpaperCategoryV2(
                    listCategory = listCategory as List<WallpaperCategoryV2.Category>,
                    meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
            )
        } else {
            // Missing values fall back to the defaults through the synthetic constructor
            val localConstructor = constructorRef ?: 
                WallpaperCategoryV2::class.java.getDeclaredConstructor(List::class.java,
                        Meta::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            constructorRef = it
                        }
            // listCategory may still be null here; with bit 0 set, the constructor ignores that
            // argument and uses the default.
            localConstructor.newInstance(listCategory,
                    meta ?: throw Util.missingProperty("meta", "meta", reader),
                    mask1,
                    null)
        }
    }

    /**
     * listCategory and meta are non-null properties, so both keys always receive a value.
     */
    override fun toJson(writer: JsonWriter, value_: WallpaperCategoryV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfCategoryAdapter.toJson(writer, value_.listCategory)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
