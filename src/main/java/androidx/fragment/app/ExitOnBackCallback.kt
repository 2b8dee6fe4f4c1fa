package androidx.fragment.app

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * The home screen's Back handler (the app's code, not the fragment library's): Back closes the
 * app, as it does on the splash and the first-open onboarding.
 */
class ExitOnBackCallback(private val activity: Activity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.finishAffinity()
    }
}
