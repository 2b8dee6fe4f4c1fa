// Stand-in for Google Mobile Ads' initialization listener and status (play-services-ads).
package com.google.android.gms.ads.initialization

class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
