package app.wallpaper

import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.PhotoModel
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.mapToWallpaperModel
import androidx.paging.PagingSource
import app.api.ApiService
import androidx.paging.PagingState
import timber.log.Timber

class WallpaperPagingSource(private val pageService: ApiService?, private val codeCategory: String) : PagingSource<Int, PhotoModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoModel> {
        return try {
            // A null key means the first load, which starts at page 1.
            val page = params.key ?: 1
            val response = pageService?.getWallpapers(codeCategory,page)
            // With a null pageService this throws; the catch below returns it as a LoadResult.Error.
            val wallpaperData = response!!.mapToWallpaperModel()
            val totalPage = response.meta.pagination?.pageCount ?: 1
            // pageCount 0 counts as one page, so page 1 gets no next key.
            val maxPage = if (totalPage == 0)
                1 else totalPage
            val wallpaperItems = wallpaperData.listPhotoModel
            // Keys stop at the ends: page 3 of 5 gives prev 2 and next 4, page 5 gives next null.
            LoadResult.Page(
                wallpaperItems,
                if (page == 1)
                    null else page - 1,
                if (page == maxPage)
                    null else page + 1,
                Int.MIN_VALUE,
                Int.MIN_VALUE
            )
        } catch (e: Exception) {
            Timber.e(e)
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh starts again from the page around the last position read: the page after the
     * previous key, or before the next key.
     */
    override fun getRefreshKey(state: PagingState<Int, PhotoModel>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
    }

}
