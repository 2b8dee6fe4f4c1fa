/*
 * Takes each paging snapshot of wallpapers from a flow and passes it to the wallpaper activity's
 * adapter, first marking networkChecked as true.
 */
package app.wallpaper

import android.util.Log
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.WallPaperActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.PhotoModel

class WallpaperLoadCollector(
    private val activity: WallPaperActivity,
) : FlowCollector<PagingData<PhotoModel>> {

    override suspend fun emit(value: PagingData<PhotoModel>) = collectPage(value)

    suspend fun collectPage(pagingData: PagingData<PhotoModel>) {
        activity.networkChecked = true
        Log.d("Wall", "isLoad ${activity.networkChecked}")
        activity.wallpaperAdapter?.submitData(pagingData)
        // The pause and the loading-view step run only after submitData returns; a null adapter
        // skips submitData but still reaches them.
        delay(200L)
        com.facebook.internal.ViewUtils.gone(activity.viewBinding.lotteViewLoading)
    }

}
