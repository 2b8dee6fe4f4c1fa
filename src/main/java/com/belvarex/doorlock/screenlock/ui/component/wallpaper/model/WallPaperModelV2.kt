package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WallPaperModelV2(
    @Json(name = "data")
    var listWallpaper: List<WallpaperItemV2?>?,
    @Json(name = "meta")
    var meta: Meta
) {
    @Keep
    @JsonClass(generateAdapter = true)
    data class WallpaperItemV2(
        @Json(name = "description")
        var description: Any?,
        @Json(name = "download")
        var download: Int?,
        @Json(name = "id")
        var id: Int,
        @Json(name = "media")
        var media: Media?,
        @Json(name = "name")
        var name: String?,
        @Json(name = "premium")
        var premium: Boolean?,
        @Json(name = "sort")
        var sort: Int?,
        @Json(name = "trending")
        var trending: Boolean?,
        @Json(name = "wallpaper_category")
        var wallpaperCategory: WallpaperCategory?,
        @Json(name = "wallpaper_tags")
        var wallpaperTags: List<WallpaperTag>?
    ) {
        @Keep
        @JsonClass(generateAdapter = true)
        data class Media(
            @Json(name = "ext")
            var ext: String?,
            @Json(name = "id")
            var id: Int?,
            @Json(name = "url")
            var url: String?,
            @Json(name = "thumbnail")
            var thumbnail: String?,
            @Json(name = "formats")
            var formats: String? = ""
        )

        @Keep
        @JsonClass(generateAdapter = true)
        data class WallpaperCategory(
            @Json(name = "code")
            var code: String?,
            @Json(name = "id")
            var id: Int,
            @Json(name = "name")
            var name: String?
        )

        @Keep
        @JsonClass(generateAdapter = true)
        data class WallpaperTag(
            @Json(name = "id")
            var id: Int? = 0,
            @Json(name = "name")
            var name: String? = ""
        )
    }
}
