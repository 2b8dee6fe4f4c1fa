package com.belvarex.doorlock.screenlock.ui.component.wallpaper.model

fun WallPaperModelV2.mapToWallpaperModel(): WallpaperModel {
    val page = meta.pagination?.page
    val pageSize = meta.pagination?.pageSize
    val pageCount = meta.pagination?.pageCount
    val total = meta.pagination?.total
    // Both listWallpaper and every item in it must be non-null, or this throws
    // NullPointerException.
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
    // wallpaperCategory and premium must both be present; premium true maps to 1 and false to 0.
    val categoryId = this.wallpaperCategory!!.id
    val description = this.description.toString()
    val name = this.name ?: ""
    val id = this.id
    val image = this.media?.url ?: ""
    val isPremium = if (this.premium!!) 1 else 0

    val sort = this.sort ?: 0
    var tags = ""
    // For example, names "a " and " b" give "a, b": every name but the last is trimmed and
    // followed by a comma. An empty list gives "".
    this.wallpaperTags?.let { tag ->
        tags = if (tag.size == 1) tag[0]?.name ?: ""
        else {
            // Joins the tag names with commas
            tag.forEachIndexed { index, s ->
                tags += if (index == tag.lastIndex) "${s?.name ?: ""}"
                else "${s?.name?.trim()},"
            }
            tags
        }
    }
    val thumbnail = this.media?.thumbnail ?: ""
    val trending = this.trending?.let { if (it) 1 else 0 } ?: 0

    // Every dot is removed, so ".jpg" becomes "jpg".
    val format = this.media?.ext?.replace(".", "") ?: ""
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
