// Stand-in for the Facebook SDK's FacebookSdk (facebook-core): keeps the client token, initialises locally, sends nothing.
package com.facebook

import android.content.Context

object FacebookSdk {
    private var clientToken: String? = null
    private var applicationId: String? = null
    private var applicationContext: Context? = null
    private var initialized = false

    @JvmStatic
    fun setClientToken(token: String?) { clientToken = token }

    @JvmStatic
    fun getClientToken(): String? = clientToken

    /** Reads the app id from the manifest meta-data, as the SDK does; no network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun sdkInitialize(context: Context) {
        if (initialized) return
        val app = context.applicationContext ?: context
        applicationContext = app
        applicationId = try {
            app.packageManager.getApplicationInfo(app.packageName, android.content.pm.PackageManager.GET_META_DATA)
                .metaData?.get("com.facebook.sdk.ApplicationId")?.toString()
        } catch (e: Exception) {
            null
        }
        initialized = true
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    fun getApplicationContext(): Context? = applicationContext

    @JvmStatic
    fun getApplicationId(): String? = applicationId
}
