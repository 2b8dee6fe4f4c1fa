// Stand-in for the Facebook SDK's AppEventsLoggerImpl (facebook-core; R8 inlined its logPurchase into the app's AdUtils): purchases are logged locally, never sent.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.math.BigDecimal
import java.util.Currency

class AppEventsLoggerImpl(context: Context) {
    fun logPurchase(purchaseAmount: BigDecimal, currency: Currency, parameters: Bundle?, isImplicitlyLogged: Boolean) {
        val how = if (isImplicitlyLogged) "implicit" else "explicit"
        Log.d(TAG, "logPurchase ($how): $purchaseAmount ${currency.currencyCode} (not sent)")
    }

    companion object {
        @JvmField
        val TAG: String = AppEventsLoggerImpl::class.java.canonicalName!!
    }
}
