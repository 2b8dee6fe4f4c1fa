// Stand-in for the vendor ad layer's Adjust session-success listener (com.ads.td wrapper): logs the result.
package session

import adloader.AdService
import android.util.Log
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.OnSessionTrackingSucceededListener

class SessionSucceededListener(private val manager: AdService, private val kind: Int) : OnSessionTrackingSucceededListener {
    override fun onFinishedSessionTrackingSucceeded(sessionSuccessResponseData: AdjustSessionSuccess?) {
        Log.d("AdjustTracking", "Session success: ${sessionSuccessResponseData?.message}")
    }
}
