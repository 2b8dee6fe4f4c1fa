/*
 * Converts WallPaperModelV2 to and from a JSON object with "data" and "meta" keys. The list and
 * the Meta value are handled by child adapters, built once from the Moshi instance in the
 * constructor. Reading requires a non-null "meta" but accepts a missing or null "data". Writing
 * always emits both keys.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class WallPaperModelV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<WallPaperModelV2>() {

    /**
     * selectName returns an index into this list, so "data" is 0 and "meta" is 1 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "meta")

    private val nullableListOfNullableWallpaperItemV2Adapter: JsonAdapter<List<WallPaperModelV2.WallpaperItemV2?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                WallPaperModelV2.WallpaperItemV2::class.java ),
            emptySet(),
            "listWallpaper"
        )

    private val metaAdapter: JsonAdapter<Meta> =
        moshi.adapter(Meta::class.java, emptySet(), "meta")

    /**
     * A null top-level value throws, so callers wanting null output must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: WallPaperModelV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfNullableWallpaperItemV2Adapter.toJson(writer, value_.listWallpaper)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): WallPaperModelV2 {
        var listWallpaper: List<WallPaperModelV2.WallpaperItemV2?>? = null
        var meta: Meta? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {

                0 -> {
                    listWallpaper =
                        nullableListOfNullableWallpaperItemV2Adapter.fromJson(reader)
                }

                1 -> {
                    meta =
                        metaAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "meta",
                                "meta",
                                reader
                            )
                }

                -1 -> {
                    // Unknown keys are skipped along with their values, so parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If "meta" never appears, meta stays null and the error reports a missing property rather
        // than an unexpected null.
        return WallPaperModelV2(
            listWallpaper = listWallpaper,
            meta = meta
                ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(WallPaperModelV2)"
}
