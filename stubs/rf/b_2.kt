// Stand-in for OkHttp's internal Util as the app's R8 build named it (rf.b_2): assertionsEnabled (a_4), whether JVM
// assertions are on for okhttp, and its discard, with the stream timeout (100) folded in as R8 left it.
package rf

import dg.c0_2
import dg.h_2
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object b_2 {
    @JvmField
    val a_4: Boolean = OkHttpClient::class.java.desiredAssertionStatus()

    /**
     * Reads [source] to its end and drops what it reads, for at most 100 [unit]s; true when the end was reached in time.
     */
    @JvmStatic
    fun g(source: c0_2, unit: TimeUnit): Boolean {
        val deadline = System.nanoTime() + unit.toNanos(100)
        val skipBuffer = h_2()
        return try {
            while (source.read(skipBuffer, 8192L) != -1L) {
                skipBuffer.skip(skipBuffer.c)
                if (System.nanoTime() >= deadline) return false
            }
            true
        } catch (e: IOException) {
            false
        }
    }
}
