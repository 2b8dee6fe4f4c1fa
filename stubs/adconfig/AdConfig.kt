// Stand-in for the vendor ad layer's AdConfig (com.ads.td wrapper): the app's ad, attribution and SDK settings.
package adconfig

import android.app.Application
import token.TokenConfig

class AdConfig(var application: Application, val environment: Int) {
    var isSandbox = environment != ENVIRONMENT_PRODUCTION
    lateinit var adjustConfig: TokenConfig
    var totalRevenueEvent: TokenConfig? = null
    var facebookClientToken: String? = null
    var tiktokToken: String? = null
    var appOpenAdId: String? = null
    var enableAppOpen = false
    var adInterval = 0
    var testDeviceIds: List<String> = ArrayList()

    companion object {
        const val ENVIRONMENT_PRODUCTION = 0
        const val ENVIRONMENT_SANDBOX = 1
    }
}
