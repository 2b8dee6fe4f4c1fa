/*
 * Gathers stored report files, keeps the valid ones in sorted order, and uploads at most five
 * under "anr_reports". The callback then deletes exactly those uploaded files once the server
 * confirms success. The work is skipped when CrashGuard has disabled this class, and any throwable
 * is handed to CrashGuard instead of propagating.
 */
package app.anr

import com.facebook.internal.i0_2
import com.facebook.internal.Utility

import crashguard.CrashGuard
import ordering.IndexedComparator
import reportdata.ReportData
import reportstore.ReportStore

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONArray

object AnrReports {

    @JvmField
    val isSending = AtomicBoolean(false)

    @JvmStatic
    fun sendAnrReports() {
        if (CrashGuard.isDisabled(AnrReports::class.java)) return
        try {
            if (Utility.isDataProcessingRestricted()) {
                return
            }

            // A missing report directory or a null file list becomes an empty list, which then
            // uploads an empty array.
            val filteredReports = (ReportStore.getReportDirectory()?.listFiles(i0_2(3)) ?: emptyArray())
                .map { ReportData(it) }
                .filter { it.isValid() }
                .sortedWith(IndexedComparator(1))

            val reportsJsonArray = JSONArray()
            // For example, with 8 valid reports the first 5 after sorting are sent. The same 5 are
            // passed to the callback, so only uploaded files can be deleted.
            for (i in 0 until minOf(filteredReports.size, 5)) { // Limit to 5 reports or less
                reportsJsonArray.put(filteredReports[i])
            }

            ReportStore.sendReports(
                "anr_reports",
                reportsJsonArray,
                ReportUploadCallback(filteredReports.take(5), 0),
            )
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(AnrReports::class.java, e)
        }
    }
}
