// Stand-in for the Facebook SDK's InstrumentData (facebook-core), for the ANR reports the app reads: one report file's JSON.
package reportdata

import java.io.File
import org.json.JSONObject

class ReportData(file: File) : Comparable<ReportData> {
    @JvmField
    val fileName: String = file.name

    private val json: JSONObject? = try {
        JSONObject(file.readText())
    } catch (e: Exception) {
        null
    }

    val timestamp: Long? = json?.takeIf { it.has("timestamp") }?.optLong("timestamp")
    private val cause: String? = json?.optString("reason")?.takeIf { json.has("reason") }
    private val stackTrace: String? = json?.optString("callstack")?.takeIf { json.has("callstack") }

    /** An ANR report needs its stack trace, its cause and its time. */
    fun isValid(): Boolean = stackTrace != null && cause != null && timestamp != null

    /** Newest first; a report without a time goes before, one compared with it after. */
    override fun compareTo(other: ReportData): Int {
        val mine = timestamp ?: return -1
        val theirs = other.timestamp ?: return 1
        return theirs.compareTo(mine)
    }

    override fun toString(): String = json?.toString() ?: JSONObject().toString()
}
