// Stand-in for the Open Measurement SDK's session state publisher (shipped inside ad SDKs, served by no registry): the
// session's web view, id, start time and publishing state.
package publishing

import android.webkit.WebView

class StatePublisher(private val view: WebView?, @JvmField val sessionId: String) {
    /** When the session started ([System.nanoTime]); tasks stamped earlier are ignored. */
    @JvmField
    var startTime: Long = System.nanoTime()

    /** The publishing state: 2 after a changed hierarchy was sent, 3 once the full one was sent. */
    @JvmField
    var state: Int = 0

    fun getView(): WebView? = view
}
