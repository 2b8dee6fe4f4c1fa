package app.net

import dg.c0_2
import dg.e0_2
import dg.h_2
import dg.i_2
import dg.j_2
import dg.v_2
import qf.g_2
import app.net.c_2
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 从 source 读取的数据会同时写入 sink；读取失败或提前关闭时中止 call。
 */
class TimeoutSource(val source: j_2, call: g_2, sink: v_2) : c0_2 {
    var closed = false
    val call: c_2 = call
    val sink: i_2 = sink

    @Throws(IOException::class)
    override fun read(sink: h_2, byteCount: Long): Long {
        // A failed read aborts the call once, guarded by closed, then rethrows.
        val read = try {
            source.read(sink, byteCount)
        } catch (e: IOException) {
            if (!closed) {
                closed = true
                (call as g_2).a()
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
        sink.o(this.sink.y(), sink.c - read, read)
        this.sink.emitCompleteSegments()
        return read
    }

    @Throws(IOException::class)
    override fun close() {
        // Source is always closed, even when the call is not aborted.
        if (!closed && !rf.b_2.g(this, TimeUnit.MILLISECONDS)) {
            closed = true
            (call as g_2).a()
        }
        source.close()
    }


    override fun timeout(): e0_2 {
        return source.timeout()
    }
}
