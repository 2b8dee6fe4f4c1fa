// Stand-in for the Facebook SDK's FetchedAppSettingsManager under its R8 name (facebook-core): there is no server, so no app has settings.
package com.facebook.internal

object w {
    @JvmStatic
    fun f(applicationId: String?, forceRequery: Boolean): u_2? = null
}
