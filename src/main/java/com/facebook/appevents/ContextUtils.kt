package com.facebook.appevents

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import network.NetworkUtils

/**
 * The app's context helpers (this is not Facebook code).
 */
object ContextUtils {

    /**
     * Whether the network is up; the screens load ads, ask for consent and offer the online-only
     * steps only when it is.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = NetworkUtils.isNetworkAvailable(context)

    /** Shows the string [message] in a short toast. */
    @JvmStatic
    fun showToast(context: Context, @StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
