// Stand-in for the vendor ad layer's admob AppConfigManager (com.ads.td wrapper): SDK state the Application sets.
package admob

import android.content.Context

class AppConfigManager private constructor() {
    var tiktokToken: String? = null
    var context: Context? = null
    var enabledAfterInit = false
    var suspended = false

    companion object {
        private val instance = AppConfigManager()

        @JvmStatic
        fun getInstance(): AppConfigManager = instance
    }
}
