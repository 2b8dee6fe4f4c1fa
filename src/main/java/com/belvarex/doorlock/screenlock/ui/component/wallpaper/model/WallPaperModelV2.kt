/*
 * Describes the paged wallpaper JSON response, where "data" holds the items and "meta" the paging
 * info, and turns it into the app's WallpaperModel and PhotoModel. mapToWallpaperModel copies the
 * four pagination values and converts each item with mapToPhotoWallpaper. Every other constructor
 * slot in both results gets a fixed empty string, zero, null or constant. The classes are mutable
 * data classes read by Moshi adapters such as WallPaperModelV2JsonAdapter.
 */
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
    /**
     * One wallpaper entry. Only id is non-null, so Moshi rejects an item without it; when a
     * category is present, its id is also required.
     */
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
        var wallpaperTags: MutableList<WallpaperTag?>?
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

        /**
         * Both fields have defaults, so a tag object with missing keys still parses.
         */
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


fun WallPaperModelV2.mapToWallpaperModel(): WallpaperModel {
    // Each pagination value is null when pagination is absent.
    val page = meta.pagination?.page
    val pageSize = meta.pagination?.pageSize
    val pageCount = meta.pagination?.pageCount
    val total = meta.pagination?.total
    // The list and every element must be non-null here, otherwise !! throws NullPointerException.
    val mapList = listWallpaper!!.map { it!!.mapToPhotoWallpaper() }
    return WallpaperModel(
        page,
        mapList,
        "",
        0,
        pageSize,
        "",
        null,
        "",
        "",
        0,
        "",
        pageCount,
        total
    )
}

fun WallPaperModelV2.WallpaperItemV2.mapToPhotoWallpaper(): PhotoModel {
    // A missing category or premium flag throws here, so only fully populated items can be mapped.
    val categoryId = this.wallpaperCategory!!.id
    val description = this.description.toString()
    val name = this.name ?: ""
    val id = this.id
    val image = this.media?.url ?: ""
    val isPremium = if (this.premium!!) 1 else 0

    val sort = this.sort ?: 0
    var tags = ""
    // Tag names become one comma-separated string. For example, "red " and "blue" give "red,blue":
    // all but the last name are trimmed, and an empty list leaves tags as "".
    this.wallpaperTags?.let { tagList ->
        tags = if (tagList.size == 1) tagList[0]?.name ?: ""
        else {
            // Joins the tag names with commas
            tagList.forEachIndexed { index, wallpaperTag ->
                tags += if (index == tagList.lastIndex) "${wallpaperTag?.name ?: ""}"
                else "${wallpaperTag?.name?.trim()},"
            }
            // The else block yields the accumulated string, which is assigned back to tags.
            tags
        }
    }
    val thumbnail = this.media?.thumbnail ?: ""
    val trending = this.trending?.let { if (it) 1 else 0 } ?: 0

    // An extension such as ".jpg" becomes "jpg".
    val format = this.media?.ext?.replace(".", "") ?: ""
    // A missing download count falls back to 1002.
    val downloads = this.download ?: 1002

    return PhotoModel(
        categoryId,
        "",
        description,
        name,
        128,
        id,
        image,
        isPremium,
        "",
        "",
        sort,
        "",
        tags,
        thumbnail,
        trending,
        format,
        "",
        downloads
    )
}
