// Stand-in for Fetch2's Fetch (com.tonyodev.fetch2, served by no registry): downloads for real over OkHttp, a few at a time, and reports to the listeners on the main thread.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Func
import okhttp3.OkHttpClient
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

interface Fetch {
    val namespace: String

    /** Queues the download; [func] hears the queued request, [func2] why it could not be queued. */
    fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch

    fun addListener(listener: FetchListener): Fetch

    fun removeListener(listener: FetchListener): Fetch

    fun close()

    companion object Impl {
        /** Instances of one namespace share their queue and listeners, as in Fetch. */
        @JvmStatic
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = FetchImpl(Namespace.of(fetchConfiguration))
    }
}

private class FetchImpl(private val space: Namespace) : Fetch {
    @Volatile
    private var closed = false

    override val namespace: String get() = space.name

    override fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch {
        val error = when {
            closed -> Error.FETCH_ALREADY_CLOSED
            !space.start(request) -> Error.REQUEST_ALREADY_EXIST
            else -> null
        }
        space.main.post { if (error == null) func?.call(request) else func2?.call(error) }
        return this
    }

    override fun addListener(listener: FetchListener): Fetch {
        synchronized(space.listeners) { space.listeners.add(listener) }
        return this
    }

    override fun removeListener(listener: FetchListener): Fetch {
        synchronized(space.listeners) { space.listeners.remove(listener) }
        return this
    }

    /**
     * This only blocks later enqueues, which then answer through func2; running downloads, the
     * namespace's threads and its listeners carry on. Fetch2 instead throws on calls made after
     * close.
     */
    override fun close() {
        closed = true
    }
}

/**
 * The download's state lives only in memory, so none of it survives a restart, whereas Fetch2
 * stores its downloads in a database.
 */
private class DownloadInfo(override val request: Request, override val namespace: String) : Download, DownloadBlock {
    override val id: Int get() = request.id
    override val url: String get() = request.url
    override val file: String get() = request.file
    @Volatile override var status: Status = Status.ADDED
    @Volatile override var error: Error = Error.NONE
    @Volatile override var downloaded: Long = 0
    @Volatile override var total: Long = -1
    override val progress: Int
        get() = if (total > 0) (downloaded * 100 / total).toInt() else -1

    override val downloadId: Int get() = id
    override val blockPosition: Int get() = 0
    override val startByte: Long get() = 0
    override val endByte: Long get() = total
    override val downloadedBytes: Long get() = downloaded
}

/** The queue, the running downloads and the listeners of one namespace. */
private class Namespace(val name: String, concurrentLimit: Int) {
    val main = Handler(Looper.getMainLooper())
    val listeners = LinkedHashSet<FetchListener>()
    private val active = HashSet<Int>()
    private val executor: ExecutorService = Executors.newFixedThreadPool(maxOf(concurrentLimit, 1)) { runnable ->
        Thread(runnable, "Fetch-$name").apply { isDaemon = true }
    }

    /** False when a download with the same id is already queued or running. */
    fun start(request: Request): Boolean {
        synchronized(active) { if (!active.add(request.id)) return false }
        val download = DownloadInfo(request, name)
        notify { onAdded(download) }
        download.status = Status.QUEUED
        notify { onQueued(download, false) }
        executor.execute { run(download) }
        return true
    }

    private fun run(download: DownloadInfo) {
        try {
            download.status = Status.DOWNLOADING
            // One block is always reported, whereas Fetch2 can split a download into parallel
            // blocks when configured to.
            notify { onStarted(download, listOf<DownloadBlock>(download), 1) }
            // The request's headers are not sent, and the file is always fetched from byte 0 and
            // overwritten, whereas Fetch2 sends the headers and resumes a partial file with a
            // Range request.
            val call = client.newCall(okhttp3.Request.Builder().url(download.url).build())
            call.execute().use { response ->
                if (!response.isSuccessful) {
                    fail(download, if (response.code == 404) Error.HTTP_NOT_FOUND else Error.REQUEST_NOT_SUCCESSFUL, null)
                    return
                }
                val body = response.body ?: return fail(download, Error.EMPTY_RESPONSE_FROM_SERVER, null)
                download.total = body.contentLength()
                val target = File(download.file)
                target.parentFile?.mkdirs()
                val started = System.currentTimeMillis()
                var lastReport = started
                body.byteStream().use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            download.downloaded += read
                            val now = System.currentTimeMillis()
                            if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                                lastReport = now
                                reportProgress(download, now - started)
                            }
                        }
                    }
                }
                if (download.total < 0) download.total = download.downloaded
                download.status = Status.COMPLETED
                notify { onCompleted(download) }
            }
        } catch (e: SocketTimeoutException) {
            fail(download, Error.CONNECTION_TIMED_OUT, e)
        } catch (e: UnknownHostException) {
            fail(download, Error.UNKNOWN_HOST, e)
        } catch (e: IOException) {
            fail(download, if (e.message?.contains("ENOSPC") == true) Error.NO_STORAGE_SPACE else Error.UNKNOWN, e)
        } catch (e: RuntimeException) {
            fail(download, Error.UNKNOWN, e)
        } finally {
            synchronized(active) { active.remove(download.id) }
        }
    }

    private fun reportProgress(download: DownloadInfo, elapsedMs: Long) {
        val bytesPerSecond = if (elapsedMs > 0) download.downloaded * 1000 / elapsedMs else 0
        val remaining = download.total - download.downloaded
        val eta = if (download.total > 0 && bytesPerSecond > 0) remaining * 1000 / bytesPerSecond else -1
        notify { onDownloadBlockUpdated(download, download, 1) }
        notify { onProgress(download, eta, bytesPerSecond) }
    }

    private fun fail(download: DownloadInfo, error: Error, throwable: Throwable?) {
        download.status = Status.FAILED
        download.error = error
        notify { onError(download, error, throwable) }
    }

    /** Runs [event] for each listener on the main thread, reading the listeners when it runs. */
    private fun notify(event: FetchListener.() -> Unit) {
        main.post {
            val current = synchronized(listeners) { listeners.toList() }
            current.forEach { it.event() }
        }
    }

    companion object {
        /**
         * Fixed at Fetch2's default; the configuration's progress-reporting interval is never
         * read.
         */
        private const val PROGRESS_INTERVAL_MS = 2000L
        private val client = OkHttpClient()
        private val namespaces = HashMap<String, Namespace>()

        fun of(configuration: FetchConfiguration): Namespace = synchronized(namespaces) {
            namespaces.getOrPut(configuration.namespace) { Namespace(configuration.namespace, configuration.concurrentLimit) }
        }
    }
}
