/*
 * Handles the upload response by deleting every listed report file, but only when the response has
 * no error and its JSON has "success" set to true. Mode 0 additionally checks whether CrashGuard
 * has disabled AnrReports and passes unexpected throwables to CrashGuard. Any other mode performs
 * the same deletion without that guard.
 */
package app.anr

import com.facebook.GraphRequest
import com.facebook.GraphResponse

import crashguard.CrashGuard
import reportdata.ReportData
import reportstore.ReportStore

import org.json.JSONException

class ReportUploadCallback(
    @JvmField val validReports: List<ReportData>,
    @JvmField val mode: Int,
) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when (mode) {
            0 -> {
                if (CrashGuard.isDisabled(AnrReports::class.java)) return
                try {
                    try {
                        // A missing body or a false success keeps the files. getBoolean throws
                        // JSONException when "success" is absent or not a boolean; that exception
                        // is swallowed, so the files are kept in that case too.
                        if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                            validReports.forEach { report ->
                                ReportStore.deleteReport(report.fileName)
                            }
                        }
                    } catch (e: JSONException) {
                        // no-op
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(AnrReports::class.java, e)
                }
            }

            else -> try {
                // Same rule as mode 0: files are deleted only on an error-free response whose
                // success is true. A JSONException leaves them in place.
                if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                    validReports.forEach { report ->
                        ReportStore.deleteReport(report.fileName)
                    }
                }
            } catch (e: JSONException) {
                // no-op
            }
        }
    }
}
