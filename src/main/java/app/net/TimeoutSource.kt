package app.net

import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Source
import okio.Timeout
import qf.g_2
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.internal.cache.CacheRequest
import okhttp3.internal.discard
import okhttp3.internal.http.ExchangeCodec

/**
 * 从 source 读取的数据会同时写入 sink；读取失败或提前关闭时中止 call。
 */
class TimeoutSource(val source: BufferedSource, call: g_2, sink: BufferedSink) : Source {
    var closed = false
    val call: CacheRequest = call
    val sink: BufferedSink = sink

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        // A failed read aborts the call once, guarded by closed, then rethrows.
        val read = try {
            source.read(sink, byteCount)
        } catch (e: IOException) {
            if (!closed) {
                closed = true
                call.abort()
            }
            throw e
        }
        // At end of stream the copy sink is closed once; later calls still return -1.
        if (read == -1L) {
            if (!closed) {
                closed = true
                this.sink.close()
            }
            return -1L
        }
        // 将刚读入 sink 末尾的 read 个字节拷贝到 this.sink 的缓冲区。
        sink.copyTo(this.sink.buffer, sink.size - read, read)
        this.sink.emitCompleteSegments()
        return read
    }

    @Throws(IOException::class)
    override fun close() {
        // Source is always closed, even when the call is not aborted.
        if (!closed && !discard(ExchangeCodec.DISCARD_STREAM_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
            closed = true
            call.abort()
        }
        source.close()
    }


    override fun timeout(): Timeout {
        return source.timeout()
    }
}
