// Stand-in for the vendor ad layer's Adjust attribution and session-failure listener (com.ads.td wrapper): logs the result.
package listener

import android.util.Log
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnSessionTrackingFailedListener

class AdjustListener : OnAttributionChangedListener, OnSessionTrackingFailedListener {
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        Log.d("AdjustTracking", "Attribution: ${attribution?.network}")
    }

    override fun onFinishedSessionTrackingFailed(failureResponseData: AdjustSessionFailure?) {
        Log.d("AdjustTracking", "Session failure: ${failureResponseData?.message}")
    }
}
