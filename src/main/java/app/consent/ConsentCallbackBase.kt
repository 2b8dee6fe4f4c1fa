package app.consent

import com.google.android.ump.FormError

/**
 * What a consent request reports back when it fails; the dismissed form is handled by
 * [ConsentDismissHandler].
 */
interface ConsentCallbackBase {

    fun onConsentError(formError: FormError)
}
