// Stand-in for Fetch2's Request, Download, Status, Error, FetchConfiguration, FetchListener and AbstractFetchListener (com.tonyodev.fetch2, served by no registry).
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2core.DownloadBlock

/** A file to download from [url] to the path [file]; its id is derived from both. */
open class Request(val url: String, val file: String) {
    val id: Int = (url.hashCode() * 31) + file.hashCode()
}

interface Download {
    val id: Int
    val namespace: String
    val url: String
    val file: String
    val status: Status
    val error: Error
    val downloaded: Long
    val total: Long
    val progress: Int
    val request: Request
}

enum class Status(val value: Int) {
    NONE(0), QUEUED(1), DOWNLOADING(2), PAUSED(3), COMPLETED(4), CANCELLED(5), FAILED(6), REMOVED(7), DELETED(8), ADDED(9)
}

enum class Error(val value: Int) {
    UNKNOWN(-1), NONE(0), FILE_NOT_CREATED(1), CONNECTION_TIMED_OUT(2), UNKNOWN_HOST(3), HTTP_NOT_FOUND(4),
    WRITE_PERMISSION_DENIED(5), NO_STORAGE_SPACE(6), NO_NETWORK_CONNECTION(7), EMPTY_RESPONSE_FROM_SERVER(8),
    REQUEST_ALREADY_EXIST(9), REQUEST_NOT_SUCCESSFUL(17), FETCH_ALREADY_CLOSED(23)
}

class FetchConfiguration private constructor(
    val appContext: Context,
    val namespace: String,
    val concurrentLimit: Int
) {
    class Builder(context: Context) {
        private val appContext = context.applicationContext ?: context
        private var namespace = "LibGlobalFetchLib"
        private var concurrentLimit = 1

        fun setNamespace(namespace: String?): Builder = apply {
            this.namespace = if (namespace.isNullOrEmpty()) "LibGlobalFetchLib" else namespace
        }

        fun setDownloadConcurrentLimit(downloadConcurrentLimit: Int): Builder = apply {
            // A negative limit is stored as 0 in this stub, whereas Fetch2's builder throws a
            // FetchException for it.
            concurrentLimit = maxOf(downloadConcurrentLimit, 0)
        }

        fun build(): FetchConfiguration = FetchConfiguration(appContext, namespace, concurrentLimit)
    }
}

/** Hears every download of the Fetch namespace it was added to, on the main thread. */
interface FetchListener {
    fun onAdded(download: Download)
    fun onQueued(download: Download, waitingOnNetwork: Boolean)
    fun onWaitingNetwork(download: Download)
    fun onCompleted(download: Download)
    fun onError(download: Download, error: Error, throwable: Throwable?)
    fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int)
    fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int)
    fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)
    fun onPaused(download: Download)
    fun onResumed(download: Download)
    fun onCancelled(download: Download)
    fun onRemoved(download: Download)
    fun onDeleted(download: Download)
}

abstract class AbstractFetchListener : FetchListener {
    override fun onAdded(download: Download) {}
    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}
    override fun onWaitingNetwork(download: Download) {}
    override fun onCompleted(download: Download) {}
    override fun onError(download: Download, error: Error, throwable: Throwable?) {}
    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {}
    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {}
    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {}
    override fun onPaused(download: Download) {}
    override fun onResumed(download: Download) {}
    override fun onCancelled(download: Download) {}
    override fun onRemoved(download: Download) {}
    override fun onDeleted(download: Download) {}
}
