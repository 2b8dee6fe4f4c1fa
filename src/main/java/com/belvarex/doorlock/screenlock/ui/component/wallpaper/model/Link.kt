/*
 * Holds one JSON link entry, made of an active flag, a label and a url, each nullable when absent.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Link(
    @Json(name = "active")
    var active: Boolean?,
    @Json(name = "label")
    var label: String?,
    @Json(name = "url")
    var url: String?
)
