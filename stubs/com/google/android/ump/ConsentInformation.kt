// Stand-in for UMP's ConsentInformation (user-messaging-platform): no network; consent is "not required", so no form is shown.
package com.google.android.ump

import android.app.Activity
import android.os.Handler
import android.os.Looper

interface ConsentInformation {
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    )

    val consentStatus: Int

    val isConsentFormAvailable: Boolean

    fun canRequestAds(): Boolean

    fun reset()

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }

    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }
}

/** The one consent state of the app: unknown until the first update, then not required. */
internal object LocalConsentInformation : ConsentInformation {
    /**
     * Held in memory only, so every process starts at UNKNOWN, whereas UMP keeps the last status
     * it received across launches.
     */
    private var status = ConsentInformation.ConsentStatus.UNKNOWN

    override fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
        onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener
    ) {
        // The params and activity are ignored and onFailure is never called; UMP sends the request
        // to its server and reports network errors through onFailure.
        status = ConsentInformation.ConsentStatus.NOT_REQUIRED
        Handler(Looper.getMainLooper()).post { onSuccess.onConsentInfoUpdateSuccess() }
    }

    override val consentStatus: Int get() = status

    override val isConsentFormAvailable: Boolean get() = false

    override fun canRequestAds(): Boolean = status == ConsentInformation.ConsentStatus.NOT_REQUIRED ||
        status == ConsentInformation.ConsentStatus.OBTAINED

    override fun reset() {
        status = ConsentInformation.ConsentStatus.UNKNOWN
    }
}
