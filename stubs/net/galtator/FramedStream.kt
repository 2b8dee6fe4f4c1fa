// Stand-in for OkHttp's Http2Stream (net.galtator.FramedStream) as its timeout uses it: the stream's id and connection.
package net.galtator

import okhttp3.internal.http2.ErrorCode

class FramedStream(val id: Int, val connection: FramedConnection) {
    /** Ends the stream with [errorCode] on the connection's writer queue. */
    fun closeLater(errorCode: ErrorCode) {
        connection.taskQueue.schedule(Runnable { connection.writeReset(id, errorCode) }, 0L)
    }
}
