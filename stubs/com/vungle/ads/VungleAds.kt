// Stand-in for the Vungle SDK's VungleAds (vungle-ads): it never initialises, and reports so to the listener on the main thread.
package com.vungle.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

class VungleAds private constructor() {
    enum class WrapperFramework { admob }

    companion object {
        private var wrapperFramework: WrapperFramework? = null
        private var wrapperFrameworkVersion: String? = null

        @JvmStatic
        fun setIntegrationName(wrapperFramework: WrapperFramework, wrapperFrameworkVersion: String) {
            this.wrapperFramework = wrapperFramework
            this.wrapperFrameworkVersion = wrapperFrameworkVersion
        }

        /** The stand-in never initialises. */
        @JvmStatic
        fun isInitialized(): Boolean = false

        @JvmStatic
        fun init(context: Context, appId: String, callback: InitializationListener) {
            Handler(Looper.getMainLooper()).post {
                callback.onError(VungleError(VungleError.SDK_NOT_INITIALIZED, "The Vungle SDK is not part of this build."))
            }
        }
    }
}
