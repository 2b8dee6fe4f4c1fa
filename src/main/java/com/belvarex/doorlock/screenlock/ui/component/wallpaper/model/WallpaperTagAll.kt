/*
 * Describes a paged list of wallpaper tags as read from JSON: a "data" array of tag entries plus a
 * "meta" object holding pagination counters. Every property is a nullable var, so a missing or
 * null field leaves null instead of raising an error.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WallpaperTagAll(
    @Json(name = "data")
    var listTag: List<Data?>?,
    @Json(name = "meta")
    var meta: Meta?
) {
    @Keep
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "id")
        var id: Int?,
        @Json(name = "name")
        var name: String?
    )

    @Keep
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "pagination")
        var pagination: Pagination?
    ) {
        @Keep
        @JsonClass(generateAdapter = true)
        data class Pagination(
            @Json(name = "page")
            var page: Int?,
            @Json(name = "pageCount")
            var pageCount: Int?,
            @Json(name = "pageSize")
            var pageSize: Int?,
            @Json(name = "total")
            var total: Int?
        )
    }
}
