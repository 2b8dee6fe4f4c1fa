// Stand-in for the Facebook SDK's AppEventsLogger (facebook-core): app events are logged locally, never sent.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.util.Log
import java.math.BigDecimal
import java.util.Currency

class AppEventsLogger private constructor() {
    fun logEvent(eventName: String) = logEvent(eventName, null)

    /**
     * The parameters are dropped, not even written to the debug log, whereas the Facebook SDK
     * attaches them to the event it records.
     */
    fun logEvent(eventName: String, parameters: Bundle?) {
        Log.d(TAG, "logEvent: $eventName (not sent)")
    }

    @JvmOverloads
    fun logPurchase(purchaseAmount: BigDecimal, currency: Currency, parameters: Bundle? = null) {
        Log.d(TAG, "logPurchase: $purchaseAmount ${currency.currencyCode} (not sent)")
    }

    companion object {
        private const val TAG = "AppEventsLogger"

        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger()
    }
}
