/*
 * Forwards both a consent-info update failure and a consent-form load failure to the callback's
 * onConsentError, so either failure reaches a single handler.
 */
package app.consent

import app.ads.ConsentCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentFailureListener(callback: ConsentCallback) :
    ConsentInformation.OnConsentInfoUpdateFailureListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener {
    /**
     * This field is stored as the ConsentCallbackBase supertype, although the constructor accepts
     * only a ConsentCallback.
     */
    val callback: ConsentCallbackBase = callback

    override fun onConsentFormLoadFailure(formError: FormError) {
        callback.onConsentError(formError)
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        callback.onConsentError(formError)
    }
}
