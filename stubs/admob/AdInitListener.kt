// Stand-in for the vendor ad layer's Mobile Ads init listener (com.ads.td wrapper): logs that initialisation completed.
package admob

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** kind 0: the Application's init; kind 1: the splash's. */
class AdInitListener(private val kind: Int) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        Log.d("AdInitListener", "Mobile Ads initialised (kind $kind)")
    }
}
