/*
 * Packs one of two download jobs into a Runnable. The private constructor keeps untyped fields
 * plus a kind tag, each public constructor fixes the tag and what the fields hold, and run casts
 * the fields back by that tag. Kind 0 starts a task only on a connected network and otherwise
 * re-dispatches it with a raised attempt count; kind 2 hands its arguments straight to a block
 * runner.
 */
package download

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.core.app.h_2
import com.facebook.appevents.n_2
import downloader.DownloadBlockRunner
import downloader.DownloadInfo
import sync.StorageException
import tasks.DownloadItem

/**
 * Runs one of two jobs chosen by [kind]: 0 runs a download task after a network check,
 * anything else hands a download and its blocks to a [DownloadBlockRunner].
 */
internal class DownloadRunnable private constructor(
    private val kind: Int,
    private val target: Any,
    private val item: Any,
    private val extra: Any,
    private val times: Int
) : Runnable {

    /**
     * The callback runs once after every attempt, whether the task started, was re-dispatched or
     * hit a storage error.
     */
    constructor(downloadTask: DownloadTask, task: DownloadItem, times: Int, callback: Runnable) :
        this(0, downloadTask, task, callback, times)

    constructor(runner: DownloadBlockRunner, download: DownloadInfo, downloadBlocks: List<*>, count: Int) :
        this(2, runner, download, downloadBlocks, count)

    override fun run() {
        // The casts depend on the constructor pairing; 2 is the only other tag produced, and it
        // lands in else.
        when (kind) {
            0 -> {
                val downloadTask = target as DownloadTask
                val task = item as DownloadItem
                val callback = extra as Runnable
                val dispatcher = downloadTask.dispatcher
                val storage = downloadTask.storage
                try {
                    storage.runLocked(h_2(downloadTask.downloadDatabase, 9))
                    val activeNetworkInfo: NetworkInfo? =
                        (downloadTask.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                    // A null network info means no network is active and counts as offline.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected) downloadTask.start(task, times) else {
                        // no network: schedule a retry inside a database transaction
                        val database: SQLiteDatabase = storage.openDatabase()
                        storage.beginWithRetry(h_2(database, 14), n_2(12))
                        try {
                            dispatcher.dispatch(task, times + 1, false)
                            // Without this mark, endTransaction rolls the transaction back, for
                            // example when dispatch throws.
                            database.setTransactionSuccessful()
                        } finally {
                            database.endTransaction()
                        }
                    }
                } catch (e: StorageException) {
                    // A StorageException from any step above is answered by re-dispatching, so a
                    // task run with times 0 comes back as attempt 1.
                    dispatcher.dispatch(task, times + 1, false)
                } finally {
                    callback.run()
                }
            }

            else -> {
                val runner = target as DownloadBlockRunner
                val download = item as DownloadInfo
                val downloadBlocks = extra as List<*>
                runner.startDownload(download, downloadBlocks, times)
            }
        }
    }
}
