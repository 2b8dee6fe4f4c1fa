// Stand-in for the vendor ad layer's Adjust event-failure listener (com.ads.td wrapper): logs the result.
package trackingfailure

import adloader.AdService
import android.util.Log
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.OnEventTrackingFailedListener

class EventFailedListener(private val manager: AdService, private val kind: Int) : OnEventTrackingFailedListener {
    override fun onFinishedEventTrackingFailed(eventFailureResponseData: AdjustEventFailure?) {
        Log.d("AdjustTracking", "Event failure: ${eventFailureResponseData?.eventToken} ${eventFailureResponseData?.message}")
    }
}
