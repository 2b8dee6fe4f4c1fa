/*
 * Decides, when the consent form is dismissed, whether ads may run. It reads the IAB TCF strings
 * from default shared preferences and checks vendor 755 and fixed purpose ids through
 * ConsentUtils.hasConsent, in two stages. The callback's kind then picks the flow: 0 restarts
 * SplashActivity from MainActivity on agreement, and any other value sets adEnabled on
 * SplashActivity and starts its countdown. A refusal in either flow resets
 * ConsentUtils.consentInformation.
 */
package app.consent

import android.content.Intent
import android.preference.PreferenceManager
import android.util.Log
import app.ads.ConsentCallback
import app.lock.MultiCountDownTimer
import app.privacy.ConsentUtils
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity
import com.belvarex.doorlock.screenlock.ui.component.splash.SplashActivity
import com.belvarex.doorlock.screenlock.utils.EventTracker
import com.belvarex.doorlock.screenlock.utils.PrefHelper

class ConsentDismissHandler(val callback: ConsentCallbackBase) :
    ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        // Only a ConsentCallback works here, because this cast throws for any other
        // ConsentCallbackBase; its host, kind and target drive everything below.
        val callback = callback as ConsentCallback
        val context = callback.host
        val kind: Int?
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        val purposeConsents = sharedPreferences.getString("IABTCF_PurposeConsents", "")!!
        val vendorConsents = sharedPreferences.getString("IABTCF_VendorConsents", "")!!
        val vendorLI = sharedPreferences.getString("IABTCF_VendorLegitimateInterests", "")!!
        val purposesLI = sharedPreferences.getString("IABTCF_PurposeLegitimateInterests", "")!!
        val hasConsent =
            ConsentUtils.hasConsent(755, vendorConsents)
        val hasLI = ConsentUtils.hasConsent(755, vendorLI)
        // Stays the vendor consent unless a required purpose is denied
        var consentForPurposes: Boolean? = hasConsent

        // Purposes that need explicit consent
        val selectedPurposeIds = ArrayList<Int?>()

        selectedPurposeIds.add(1)
        selectedPurposeIds.add(3)
        selectedPurposeIds.add(4)

        // Purposes that may rely on either consent or legitimate interest
        val selectedLegitimatePurposeIds = ArrayList<Int?>()
        selectedLegitimatePurposeIds.add(2)
        selectedLegitimatePurposeIds.add(7)
        selectedLegitimatePurposeIds.add(9)
        selectedLegitimatePurposeIds.add(10)
        // The first denied purpose is logged, sets the result to false and ends the loop, so later
        // purposes are never checked.
        for (purposeId in selectedPurposeIds) {
            if (ConsentUtils.hasConsent(
                    (purposeId as kotlin.Int), purposeConsents
                )
            ) {
                continue
            }
            Log.e("AdConsent", "hasConsentFor: denied for purpose #$purposeId")
            consentForPurposes = false
            break
        }

        var consentForVendor: Boolean? = false
        // Each second-stage purpose passes on legitimate interest paired with vendor legitimate
        // interest, or on consent paired with vendor consent. Example: purpose 7 granted only by
        // legitimate interest, with vendor 755 consented but lacking legitimate interest, fails
        // both tests and sets false.
        if (consentForPurposes as Boolean) {
            consentForVendor = true
            for (legitimatePurposeId in selectedLegitimatePurposeIds) {
                val legitimateInterestForPurposeAndVendor =
                    ConsentUtils.hasConsent(
                        (legitimatePurposeId as kotlin.Int), purposesLI
                    ) && hasLI
                val consentForPurposeAndVendor =
                    ConsentUtils.hasConsent(
                        (legitimatePurposeId as kotlin.Int), purposeConsents
                    ) && hasConsent
                if (legitimateInterestForPurposeAndVendor ||
                    consentForPurposeAndVendor
                ) {
                    continue
                }
                Log.e("AdConsent", "hasConsentOrLegitimateInterestFor: denied for #$legitimatePurposeId")
                consentForVendor = false
                break
            }
        }

        kind = callback.kind
        val target = callback.target
        // Kind 0 requires target to be a MainActivity, and the return below keeps this flow away
        // from the SplashActivity cast.
        if (kind == 0) {
            Log.v("DevTag", "onConsentSuccess: $consentForVendor")
            if (consentForVendor as Boolean) {
                EventTracker.logEvent("agree_consent_2")
                val mainActivity = target as MainActivity

                PrefHelper.putValue("key_confirm_consent", true, mainActivity.getPrefs())
                // The clear-task and new-task flags leave SplashActivity as the only activity,
                // with the extra naming MainActivity as its source.
                val intent = Intent(mainActivity, SplashActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("key_tracking_screen_from", "MainActivity")
                }
                mainActivity.startActivity(intent)
            } else {
                EventTracker.logEvent("refuse_consent_2")
                val consentInformation: ConsentInformation? = ConsentUtils.consentInformation
                if (consentInformation != null) {
                    consentInformation.reset()
                }
            }
            return
        }
        // Every kind other than 0, null included, reaches this cast, so target must be a
        // SplashActivity.
        val splashActivity = target as SplashActivity
        splashActivity.adEnabled = (consentForVendor as Boolean)
        if (consentForVendor) {
            EventTracker.logEvent("new_agree_consent_1")
            PrefHelper.putValue("key_confirm_consent", true, splashActivity.getPrefs());
        } else {
            val consentInformation: ConsentInformation? = ConsentUtils.consentInformation
            if (consentInformation != null) {
                consentInformation.reset()
            }
            EventTracker.logEvent("new_refuse_consent_1")
        }
        // The countdown starts whether or not consent was given, with adEnabled already set for
        // SplashActivity to read.
        MultiCountDownTimer(splashActivity).start()
        Log.v("DevTag", "onConsentSuccess: " + splashActivity.adEnabled)
    }
}
