/*
 * Describes the wallpaper category response. The "data" key maps to listCategory, which defaults
 * to an empty list when absent, while "meta" is required and has no default.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep stops shrinking tools from removing or renaming the class, and the nested classes carry the
 * same annotations.
 */
@JsonClass(generateAdapter = true)
@Keep
data class WallpaperCategoryV2(
    @Json(name = "data") var listCategory: List<Category> = emptyList(),
    @Json(name = "meta") var meta: Meta,
) {
    /**
     * Every field is nullable, so a category object may omit any key or set it to null.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class Category(
        @Json(name = "code") var code: String?,
        @Json(name = "id") var id: Int?,
        @Json(name = "name") var name: String?,
        @Json(name = "sort") var sort: Int?,
        @Json(name = "thumbnail") var thumbnail: Thumbnail?
    )

    /**
     * Thumbnail image reference nested inside Category, with nullable ext, id and url.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class Thumbnail(
        @Json(name = "ext") var ext: String?,
        @Json(name = "id") var id: Int?,
        @Json(name = "url") var url: String?
    )
}
