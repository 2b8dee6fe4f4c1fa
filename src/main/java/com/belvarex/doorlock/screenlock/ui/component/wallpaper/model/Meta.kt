/*
 * Models the meta block of a JSON response: a Meta wraps an optional Pagination holding page,
 * pageCount, pageSize and total, any of which may be null.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
