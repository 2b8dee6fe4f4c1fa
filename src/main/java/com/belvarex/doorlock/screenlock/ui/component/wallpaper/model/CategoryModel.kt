/*
 * Holds one wallpaper category for JSON, where @Json maps the snake_case keys to the properties.
 * It implements Serializable, so instances can go through Java serialization.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import androidx.annotation.Keep
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CategoryModel(
    val code: String = "",
    @Json(name = "created_at")
    var createdAt: String? = null,
    @Json(name = "id")
    var id: Int ,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "preview")
    var preview: String? = null,
    @Json(name = "sort")
    var sort: Int? = null,
    @Json(name = "updated_at")
    var updatedAt: String? = null,
    var isCheck: Boolean? = false
) : Serializable
