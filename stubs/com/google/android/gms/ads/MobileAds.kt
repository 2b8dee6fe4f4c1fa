// Stand-in for Google Mobile Ads' MobileAds (play-services-ads): no network, initialisation completes at once with no adapters.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    private var requestConfiguration = RequestConfiguration.Builder().build()

    /** Reports completion on the main thread, as the SDK does. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener?) {
        if (listener != null) {
            Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(InitializationStatus()) }
        }
    }

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }

    @JvmStatic
    fun getRequestConfiguration(): RequestConfiguration = requestConfiguration
}
