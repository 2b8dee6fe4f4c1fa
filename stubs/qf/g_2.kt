// Stand-in for OkHttp's Cache.RealCacheRequest (private to OkHttp; the app's R8 build renamed it qf.g_2): the cache file being
// written for one response.
package qf

import java.io.File
import okhttp3.internal.cache.CacheRequest
import okio.Sink
import okio.sink

class g_2(private val entry: File) : CacheRequest {
    private var done = false

    /** Where the response is written: the entry's file. */
    override fun body(): Sink = entry.sink()

    /** Aborts the write once: the partly written entry is deleted. */
    override fun abort() {
        synchronized(this) {
            if (done) return
            done = true
        }
        entry.delete()
    }
}
