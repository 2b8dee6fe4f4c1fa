// Stand-in for the Facebook SDK's FetchedAppSettingsManager (facebook-core): there is no server, so no app has settings.
package com.facebook.internal

object FetchedAppSettingsManager {
    @JvmStatic
    fun queryAppSettings(applicationId: String?, forceRequery: Boolean): FetchedAppSettings? = null
}
