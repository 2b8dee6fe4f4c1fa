package w8

import app.ads.ConsentCallback
import app.consent.ConsentDismissHandler
import app.consent.ConsentFailureListener
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.privacy.ConsentUtils as ConsentState

/**
 * Asks Google's UMP for the user's consent on behalf of [ConsentCallback.host].
 */
object ConsentUtils {

    /**
     * Updates the consent information, then shows the consent form when one is required; the
     * dismissed form goes to ConsentDismissHandler, a failure of either step to
     * ConsentFailureListener. The consent information is kept so a refusal can reset it.
     */
    @JvmStatic
    fun requestConsent(callback: ConsentCallback) {
        val activity = callback.host
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        ConsentState.consentInformation = consentInformation
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentDismissHandler(callback))
            },
            ConsentFailureListener(callback)
        )
    }
}
