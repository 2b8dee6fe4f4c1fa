package app.wallpaper

import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.PhotoModel
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.mapToWallpaperModel
import n1.d4_2
import n1.e4_2
import n1.f4_2
import n1.h4_2
import app.api.ApiService

class WallpaperPagingSource(private val pageService: ApiService?, private val codeCategory: String) : h4_2<Int, PhotoModel>() {

    override suspend fun b(params: d4_2<Int>): Any {
        return try {
            // A null key means the first load, which starts at page 1.
            val page = params.a() ?: 1
            val response = pageService?.getWallpapers(codeCategory,page)
            // With a null pageService this throws; the catch below returns it as an e4_2 result.
            val wallpaperData = mapToWallpaperModel(response!!)
            val totalPage = response.meta.pagination?.pageCount ?: 1
            // pageCount 0 counts as one page, so page 1 gets no next key.
            val maxPage = if (totalPage == 0)
                1 else totalPage
            val wallpaperItems = wallpaperData.listPhotoModel
            // Keys stop at the ends: page 3 of 5 gives prev 2 and next 4, page 5 gives next null.
            f4_2(
                wallpaperItems,
                if (page == 1)
                    null else page - 1,
                if (page == maxPage)
                    null else page + 1,
                Int.MIN_VALUE,
                Int.MIN_VALUE
            )
        } catch (e: Exception) {
            u8.d_2.f(arrayOf<Any>())
            e4_2(e)
        }
    }

}
