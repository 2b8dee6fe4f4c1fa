// Stand-in for Okio's RealBufferedSink as the app's R8 build named it (dg.v_2): a buffered sink over an output stream.
package dg

import java.io.IOException
import java.io.OutputStream

class v_2(private val out: OutputStream) : i_2 {
    private val buffer = h_2()
    private var closed = false

    override fun y(): h_2 = buffer

    @Throws(IOException::class)
    override fun emitCompleteSegments(): i_2 {
        check(!closed) { "closed" }
        // A tail segment that is not full yet stays for the next write.
        val tail = buffer.b?.g
        var complete = buffer.c
        if (tail != null && tail.c < x_2.SIZE) complete -= (tail.c - tail.b)
        if (complete > 0) out.write(buffer.readByteArray(complete))
        return this
    }

    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        closed = true
        try {
            if (buffer.c > 0) out.write(buffer.readByteArray(buffer.c))
        } finally {
            out.close()
        }
    }
}
