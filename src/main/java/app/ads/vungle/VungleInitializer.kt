/*
 * Runs SDK initialization one at a time and fans its result out to every caller that asked
 * meanwhile. The first caller flips isInitializing, copies the child-directed tag from the
 * MobileAds request configuration into the SDK's COPPA setting, and starts init with this object
 * as listener; later callers are queued in pendingCallbacks. onSuccess or onError then notifies
 * and clears the queue and resets the flag. Once the SDK reports itself initialized, callers get
 * success immediately.
 */
package app.ads.vungle

import android.content.Context

import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
import com.google.android.gms.ads.RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError
import com.vungle.ads.VunglePrivacySettings

import java.util.concurrent.atomic.AtomicBoolean

object VungleInitializer : InitializationListener {
    val pendingCallbacks = ArrayList<VungleInitCallback>()
    val isInitializing = AtomicBoolean(false)

    init {
        VungleAds.setIntegrationName(
            VungleAds.WrapperFramework.admob,"7.3.2.0".replace('.', '_'),
        )
    }

    @JvmStatic
    fun setCoppaStatus(coppaStatus: Int) {
        // Values other than the two tags, such as unspecified, leave the SDK's COPPA setting
        // unchanged.
        when(coppaStatus) {
            TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE ->
                VunglePrivacySettings.setCOPPAStatus(true)

            TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE ->
                VunglePrivacySettings.setCOPPAStatus(false)
        }
    }

    fun initialize(appId: String, context: Context, callback: VungleInitCallback) {
        if (VungleAds.isInitialized()) {
            callback.onInitializeSuccess()
            return
        }

        if (isInitializing.getAndSet(true)) {
            pendingCallbacks.add(callback)
            return
        }

        val child: Int = MobileAds.getRequestConfiguration().tagForChildDirectedTreatment
        setCoppaStatus(child)
        VungleAds.init(context,appId,this)

        // The starting caller is queued after init begins, so it is notified together with the
        // waiters.
        pendingCallbacks.add(callback)
    }

    override fun onSuccess() {
        for (callback in pendingCallbacks) {
            callback.onInitializeSuccess()
        }
        pendingCallbacks.clear()
        isInitializing.set(false)
    }

    override fun onError(error: VungleError) {
        val adError: AdError = VungleMediationAdapter.getAdError(error)

        for (callback in pendingCallbacks) {
            callback.onInitializeError(adError)
        }
        pendingCallbacks.clear()
        isInitializing.set(false)
    }
}
