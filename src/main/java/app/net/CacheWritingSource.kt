package app.net

import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Source
import okio.Timeout
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.internal.cache.CacheRequest
import okhttp3.internal.discard
import okhttp3.internal.http.ExchangeCodec

/**
 * Data read from source is also written to cacheBody; a failed read or an early close aborts
 * cacheRequest.
 */
class CacheWritingSource(val source: BufferedSource, cacheRequest: CacheRequest, cacheBody: BufferedSink) : Source {
    var cacheRequestClosed = false
    val cacheRequest: CacheRequest = cacheRequest
    val cacheBody: BufferedSink = cacheBody

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        // A failed read aborts the cache request once, guarded by cacheRequestClosed, then rethrows.
        val read = try {
            source.read(sink, byteCount)
        } catch (e: IOException) {
            if (!cacheRequestClosed) {
                cacheRequestClosed = true
                cacheRequest.abort()
            }
            throw e
        }
        // At end of stream the cache body is closed once; later calls still return -1.
        if (read == -1L) {
            if (!cacheRequestClosed) {
                cacheRequestClosed = true
                cacheBody.close()
            }
            return -1L
        }
        // Copies the read bytes just added at the end of sink into cacheBody's buffer.
        sink.copyTo(cacheBody.buffer, sink.size - read, read)
        cacheBody.emitCompleteSegments()
        return read
    }

    @Throws(IOException::class)
    override fun close() {
        // Source is always closed, even when the cache request is not aborted.
        if (!cacheRequestClosed && !discard(ExchangeCodec.DISCARD_STREAM_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
            cacheRequestClosed = true
            cacheRequest.abort()
        }
        source.close()
    }


    override fun timeout(): Timeout {
        return source.timeout()
    }
}
