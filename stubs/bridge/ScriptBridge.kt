// Stand-in for the Open Measurement SDK's script bridge (shipped inside ad SDKs, served by no registry): calls a method of
// the measurement script in a session's web view.
package bridge

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import org.json.JSONObject

class ScriptBridge {

    /** Calls `omidBridge.[method]` with [params] (strings quoted) in [view], on the main thread. */
    fun callMethod(view: WebView?, method: String, vararg params: Any?) {
        if (view == null) return
        val args = params.joinToString(",") { if (it is String) JSONObject.quote(it) else it.toString() }
        val script = "javascript: if(window.omidBridge!==undefined){omidBridge.$method($args)}"
        Handler(Looper.getMainLooper()).post { view.evaluateJavascript(script, null) }
    }

    companion object {
        @JvmField
        val instance = ScriptBridge()
    }
}
