// Stand-in for Okio's Source as the app's R8 build named it (dg.c0_2); it reads into the build's own buffer ([h_2]).
package dg

import java.io.Closeable
import java.io.IOException

interface c0_2 : Closeable {
    /** Reads up to [byteCount] bytes into [sink]; -1 at the end of the stream. */
    @Throws(IOException::class)
    fun read(sink: h_2, byteCount: Long): Long

    fun timeout(): e0_2

    @Throws(IOException::class)
    override fun close()
}
