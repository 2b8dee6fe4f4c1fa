// Stand-in for OkHttp's Cache.RealCacheRequest (private to OkHttp; the app's R8 build renamed it qf.g_2): the cache file being
// written for one response.
package qf

import app.net.c_2
import java.io.File

class g_2(private val entry: File) : c_2 {
    private var done = false

    /** Aborts the write once: the partly written entry is deleted. */
    override fun a() {
        synchronized(this) {
            if (done) return
            done = true
        }
        entry.delete()
    }
}
