package app.api

import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.CategoryModel
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.WallPaperModelV2
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The wallpaper API. Paths are relative to the base URL that ApiServiceProvider builds.
 */
interface ApiService {

    /** Every category, in sort order; WallPaperActivity shows them in its horizontal list. */
    @GET("api/wallpaper-categories")
    fun getWallpaperCategories(): Flow<List<CategoryModel>>

    /** One page (first page 1) of the wallpapers whose category has the given code. */
    @GET("api/wallpapers?pagination[pageSize]=$PAGE_SIZE")
    suspend fun getWallpapers(
        @Query("filters[wallpaper_category][code][\$eq]") code: String,
        @Query("pagination[page]") page: Int
    ): WallPaperModelV2

    companion object {
        /** Wallpapers per page: four rows of the 3-column grid. */
        const val PAGE_SIZE = 12
    }
}
