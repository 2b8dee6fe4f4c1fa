/*
 * Reacts to an activity result delivered to MainActivity, with the kind fixed at construction
 * picking the reaction; a result other than RESULT_OK does nothing in either branch.
 */
package app.mainui

import android.app.Activity
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ads2.AdLoadCallback
import app.ads2.AdManager
import app.ads2.RemoteFlags
import adloader.AdService
import com.facebook.appevents.ContextUtils
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity

/**
 * When kind is 0, an OK result refreshes the password button. When kind is anything else, an OK
 * result passes frBanner to ViewUtils.gone, makes activity the AdManager listener, and may load the home
 * native ad.
 */
class ActivityResultHandler(val activity: MainActivity, val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.updatePasswordButton()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val frBanner: FrameLayout =
                        activity.binding.frBanner
                    ViewUtils.gone(frBanner)

                    // The listener is set before the native request below and stays set even when
                    // no ad is requested.
                    AdManager.mainListener = activity

                    // The flag counts as false when remote config has not been fetched yet or
                    // reading it throws, so a config problem skips the ad instead of breaking the
                    // callback.
                    val nativeHome = try {
                        if (RemoteFlags.isFetched) RemoteFlags.remoteConfig.getBoolean("on_native_home") else false
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    // AdService is asked to load the home native ad into layout_native_home only
                    // when both the remote flag is on and a network is available.
                    if (nativeHome && ContextUtils.isNetworkAvailable(activity)) {
                        AdService.getInstance().loadNative(
                            activity,
                            AdManager.NATIVE_HOME,
                            R.layout.layout_native_home,
                            AdLoadCallback(4)
                        )
                    }
                }
            }
        }
    }
}
