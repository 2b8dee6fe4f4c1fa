package net.galtator

import java.io.IOException
import java.net.SocketTimeoutException
import net.tasks.ConnectionTask
import okhttp3.internal.http2.ErrorCode
import okio.AsyncTimeout

/** A timeout that cancels the stream and schedules a ping on its connection when it fires. */
class PingTimeout(val owner: FramedStream) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val socketTimeoutException = SocketTimeoutException("timeout")
        if (cause != null) {
            socketTimeoutException.initCause(cause)
        }
        return socketTimeoutException
    }

    override fun timedOut() {
        owner.closeLater(ErrorCode.CANCEL)

        val connectionToCancel = owner.connection
        synchronized(connectionToCancel) {
            // At most one ping is outstanding, because pingsSent only rises once every earlier
            // ping has had its pong.
            if (connectionToCancel.pongsReceived < connectionToCancel.pingsSent) {
                return  // A ping is still waiting for its pong.
            }
            // The pong is due within one second (1_000_000_000 ns).
            connectionToCancel.pingsSent++
            connectionToCancel.pongDeadlineNs = System.nanoTime() + 1_000_000_000L
        }

        // Scheduled outside the lock, with no delay.
        connectionToCancel.taskQueue.schedule(
            ConnectionTask("${connectionToCancel.name} ping", 1, connectionToCancel),
            0L,
        )
    }

    /** Throws a timeout exception if the timeout has fired. */
    @Throws(IOException::class)
    fun checkTimeout() {
        if (exit()) throw newTimeoutException(null)
    }
}
