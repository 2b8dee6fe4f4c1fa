/*
 * Holds one page of a paginated wallpaper listing: the photos under "data" plus page numbers,
 * counts and neighbouring page URLs. @Json maps each snake_case JSON key to its property.
 * Serializable lets the whole page be stored or passed as one object.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

import androidx.annotation.Keep

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only listPhotoModel and lastPageUrl are non-null, so parsing fails when JSON lacks data or
 * last_page_url.
 */
@JsonClass(generateAdapter = true)
@Keep
data class WallpaperModel(
  @Json(name = "current_page")
  var currentPage: Int?,
  @Json(name = "data")
  var listPhotoModel: List<PhotoModel>,
  @Json(name = "first_page_url")
  var firstPageUrl: String?,
  @Json(name = "from")
  var from: Int?,
  @Json(name = "last_page")
  var lastPage: Int?,
  @Json(name = "last_page_url")
  var lastPageUrl: String,
  @Json(name = "links")
  var links: List<Link>?,
  @Json(name = "next_page_url")
  var nextPageUrl: String?,
  @Json(name = "path")
  var path: String?,
  @Json(name = "per_page")
  var perPage: Int?,
  @Json(name = "prev_page_url")
  var prevPageUrl: String?,
  @Json(name = "to")
  var to: Int?,
  @Json(name = "total")
  var total: Int?
) : Serializable
