// Stand-in for the AdMob Vungle adapter's internal VungleInitializationListener: told when the SDK init succeeds or fails.
package app.ads.vungle

import com.google.android.gms.ads.AdError

interface VungleInitCallback {
    fun onInitializeSuccess()

    fun onInitializeError(error: AdError)
}
