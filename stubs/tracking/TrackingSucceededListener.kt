// Stand-in for the vendor ad layer's Adjust event-success listener (com.ads.td wrapper): logs the result.
package tracking

import adloader.AdService
import android.util.Log
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.OnEventTrackingSucceededListener

class TrackingSucceededListener(private val manager: AdService, private val kind: Int) : OnEventTrackingSucceededListener {
    override fun onFinishedEventTrackingSucceeded(eventSuccessResponseData: AdjustEventSuccess?) {
        Log.d("AdjustTracking", "Event success: ${eventSuccessResponseData?.eventToken} ${eventSuccessResponseData?.message}")
    }
}
