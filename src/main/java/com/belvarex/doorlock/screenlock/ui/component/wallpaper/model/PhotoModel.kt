/*
 * Holds one wallpaper photo record parsed from JSON: Moshi's generated adapter maps each
 * snake_case key to its property, and Serializable allows Java serialization of instances.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property except ratio is non-null without a default, so the generated adapter rejects JSON
 * that omits any of them or sets it to null, while a missing ratio becomes null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PhotoModel(
    @Json(name = "category_id") var categoryId: Int,
    @Json(name = "created_at") var createdAt: String,
    @Json(name = "description") var description: String,
    @Json(name = "filename") var filename: String,
    @Json(name = "filesize") var filesize: Int,
    @Json(name = "id") var id: Int,
    @Json(name = "path") var path: String,
    @Json(name = "premium") var premium: Int,
    @Json(name = "ratio") var ratio: String? = null,
    @Json(name = "resolution") var resolution: String,
    @Json(name = "sort") var sort: Int,
    @Json(name = "status") var status: String,
    @Json(name = "tags") var tags: String,
    @Json(name = "thumbnail") var thumbnail: String,
    @Json(name = "trending") var trending: Int,
    @Json(name = "type") var type: String,
    @Json(name = "updated_at") var updatedAt: String,
    @Json(name = "view") var view: Int
) :Serializable
