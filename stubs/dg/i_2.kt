// Stand-in for Okio's BufferedSink as the app's R8 build named it (dg.i_2).
package dg

import java.io.Closeable
import java.io.IOException

interface i_2 : Closeable {
    /** The sink's own buffer; bytes written there go out on [emitCompleteSegments] or [close]. */
    fun y(): h_2

    /** Writes out the buffered bytes that fill whole segments. */
    @Throws(IOException::class)
    fun emitCompleteSegments(): i_2

    @Throws(IOException::class)
    override fun close()
}
