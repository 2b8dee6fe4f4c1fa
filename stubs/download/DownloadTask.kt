// Stand-in for Firebase DataTransport's Uploader (download.DownloadTask): uploads the events stored for a backend, attempt
// after attempt (download.DownloadRunnable runs one attempt).
package download

import android.content.Context
import db.SqlDownloadStorage
import java.util.concurrent.Executors
import tasks.DownloadItem

class DownloadTask(val context: Context, val storage: SqlDownloadStorage) {
    private val executor = Executors.newSingleThreadExecutor()

    /** The event store (one database with the lock, [storage]). */
    val downloadDatabase: SqlDownloadStorage get() = storage

    val dispatcher = DownloadJobDispatcher { item, attempt -> upload(item, attempt, Runnable {}) }

    /** Runs attempt [times] for [item]; [callback] runs once it ended. */
    fun upload(item: DownloadItem, times: Int, callback: Runnable) {
        executor.execute(DownloadRunnable(this, item, times, callback))
    }

    /**
     * Sends [item]'s stored events. No transport backend can be had here, so the send ends the way DataTransport ends one
     * that the backend refuses for good: the events are dropped.
     */
    fun start(item: DownloadItem, times: Int) {
        storage.removeEvents(item)
    }
}
