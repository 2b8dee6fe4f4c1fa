package com.belvarex.doorlock.screenlock.utils

/**
 * Only d (error) and h (completion) act; every other callback is a no-op.
 */
class DownloadListener(private val onCompleted: () -> Unit, private val fetch: ud.h_2, private val onError: () -> Unit) : qd.g_2 {
    override fun a(download: qd.a) {}

    override fun b(download: qd.a, downloadedBytes: Long, totalBytes: Long) {}

    override fun c(download: rd.d_2, downloadBlock: zd.d_2, totalBlocks: Int) {}

    /**
     * The caller's onError runs before the listener is detached, so it still runs if removal
     * throws.
     */
    override fun d(download: qd.a, error: qd.c_2, throwable: Throwable?) {
        onError()

        // Detach this listener from the download manager
        synchronized(fetch.h) {
            fetch.b.d(ud.g_2(fetch, this))
        }
    }

    override fun e(download: qd.a) {}

    override fun f(download: qd.a) {}

    override fun g(download: qd.a) {}

    override fun h(download: qd.a) {
        onCompleted()

        // Detach this listener from the download manager
        synchronized(fetch.h) {
            fetch.b.d(ud.g_2(fetch, this))
        }
    }

    override fun i(download: qd.a) {}

    override fun j(download: qd.a) {}

    override fun k(download: qd.a, flag: Boolean) {}

    override fun l(download: qd.a, downloadBlocks: List<zd.d_2>, blockCount: Int) {}
}
