// Stand-in for the Facebook SDK's DeviceAuthDialog (facebook-common): it asks for no code and never signs in.
package com.facebook.login

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment

class DeviceAuthDialog : DialogFragment() {
    /** The login request in progress; none is ever started here. */
    @JvmField
    var currentRequestState: RequestState? = null

    /** The dialog's content; with no login code to show it is empty. */
    fun initializeContentView(isSmartLogin: Boolean): View = FrameLayout(requireContext())

    /** Takes [request] as the current one; there is no server to poll, so nothing follows. */
    fun setCurrentRequestState(request: RequestState) {
        currentRequestState = request
    }

    class RequestState
}
