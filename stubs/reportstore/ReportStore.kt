// Stand-in for the Facebook SDK's InstrumentUtility (facebook-core): report files under cacheDir/instrument; an upload is never sent, and says so.
package reportstore

import android.os.Handler
import android.os.Looper
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import java.io.File
import org.json.JSONArray

object ReportStore {
    @JvmStatic
    fun getReportDirectory(): File? {
        val context = FacebookSdk.getApplicationContext() ?: return null
        val dir = File(context.cacheDir, "instrument")
        return if (dir.exists() || dir.mkdirs()) dir else null
    }

    /** An empty list sends nothing; any other is answered with an error, since there is no server. */
    @JvmStatic
    fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback?) {
        if (reports.length() == 0) return
        Handler(Looper.getMainLooper()).post {
            callback?.onCompleted(GraphResponse("$key not sent: there is no server in this build", null))
        }
    }

    @JvmStatic
    fun deleteReport(fileName: String?): Boolean {
        val dir = getReportDirectory()
        if (dir == null || fileName == null) return false
        return File(dir, fileName).delete()
    }
}
