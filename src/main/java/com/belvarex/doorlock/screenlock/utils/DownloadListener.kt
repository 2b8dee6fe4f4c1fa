package com.belvarex.doorlock.screenlock.utils

import com.tonyodev.fetch2.AbstractFetchListener
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch

/**
 * Only onError and onCompleted act; every other callback is a no-op.
 */
class DownloadListener(private val onCompleted: () -> Unit, private val fetch: Fetch, private val onError: () -> Unit) : AbstractFetchListener() {
    /**
     * The caller's onError runs before the listener is detached, so it still runs if removal
     * throws.
     */
    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        onError()

        // Detach this listener from the download manager
        fetch.removeListener(this)
    }

    override fun onCompleted(download: Download) {
        onCompleted()

        // Detach this listener from the download manager
        fetch.removeListener(this)
    }
}
