// Stand-in for the Facebook SDK's device-login dialog (facebook-login DeviceAuthDialog): it asks for no code and never signs in.
package com.facebook.login

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment

class i_2 : DialogFragment() {
    /** The login request in progress; none is ever started here. */
    @JvmField
    var m: RequestState? = null

    /** The dialog's content; with no login code to show it is empty. */
    fun g(isSmartLogin: Boolean): View = FrameLayout(requireContext())

    /** Takes [request] as the current one; there is no server to poll, so nothing follows. */
    fun n(request: RequestState) {
        m = request
    }

    class RequestState
}
