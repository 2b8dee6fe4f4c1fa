// Stand-in for OkHttp's Http2Connection (its ping counters are private to OkHttp) as the stream timeout (net.galtator) uses
// it: the connection's name, ping and pong counters, and a writer queue that sends HTTP/2 frames.
package net.galtator

import java.io.DataOutputStream
import java.io.OutputStream
import net.tasks.TaskQueue
import okhttp3.internal.http2.ErrorCode

class FramedConnection(val name: String, out: OutputStream) {
    private val frames = DataOutputStream(out)

    var pingsSent = 0L
    var pongsReceived = 0L
    var pongDeadlineNs = 0L

    /** Runs the connection's writes, one at a time. */
    val taskQueue = TaskQueue(name)

    /** Writes a PING frame; its payload tells the pong apart as the degraded-connection ping (2). */
    fun writePing() {
        writeFrame(TYPE_PING, 0, 8) {
            writeInt(DEGRADED_PING)
            writeInt(0)
        }
    }

    /** Writes a RST_STREAM frame that ends stream [streamId] with [errorCode]. */
    fun writeReset(streamId: Int, errorCode: ErrorCode) {
        writeFrame(TYPE_RST_STREAM, streamId, 4) { writeInt(errorCode.httpCode) }
    }

    private fun writeFrame(type: Int, streamId: Int, length: Int, payload: DataOutputStream.() -> Unit) {
        synchronized(frames) {
            frames.writeByte(length ushr 16 and 0xff)
            frames.writeByte(length ushr 8 and 0xff)
            frames.writeByte(length and 0xff)
            frames.writeByte(type)
            frames.writeByte(0)
            frames.writeInt(streamId and 0x7fffffff)
            frames.payload()
            frames.flush()
        }
    }

    private companion object {
        const val TYPE_RST_STREAM = 0x3
        const val TYPE_PING = 0x6
        const val DEGRADED_PING = 2
    }
}
