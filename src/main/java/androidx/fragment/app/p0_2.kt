package androidx.fragment.app

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * The home screen's Back handler (the name is the recovered one; this is the app's code, not the
 * fragment library's): Back closes the app, as it does on the splash and the first-open
 * onboarding.
 */
class p0_2(private val activity: Activity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.finishAffinity()
    }
}
