package app.wallpaper

import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.PhotoModel

// errors from the paging flow are ignored
suspend fun handleFlowError(collector: FlowCollector<PagingData<PhotoModel>>, throwable: Throwable) {
}
