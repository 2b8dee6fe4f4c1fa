// Stand-in for the vendor ad layer's ConsentHelper (com.ads.td wrapper): whether UMP consent allows ad requests.
package consent

import android.content.Context
import com.google.android.ump.UserMessagingPlatform

object ConsentHelper {
    @JvmStatic
    fun canShowAds(context: Context): Boolean = UserMessagingPlatform.getConsentInformation(context).canRequestAds()
}
