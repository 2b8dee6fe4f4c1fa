// Stand-in for Okio's Buffer as the app's R8 build named it (dg.h_2), with its head segment open to the merged helpers
// (app.buffer): bytes kept in a ring of segments ([x_2]), read from the head and written at the tail.
package dg

import java.io.EOFException

class h_2 {
    /** The head of the ring of segments; null when the buffer is empty. */
    var b: x_2? = null

    /** The number of bytes held. */
    var c: Long = 0L

    /** The byte at [pos]. */
    fun s(pos: Long): Byte {
        if (pos < 0 || pos >= c) throw IndexOutOfBoundsException("pos=$pos size=$c")
        var segment = b!!
        var offset = pos
        while (offset >= segment.c - segment.b) {
            offset -= segment.c - segment.b
            segment = segment.f!!
        }
        return segment.a[(segment.b + offset).toInt()]
    }

    /** Removes [byteCount] bytes and decodes them as UTF-8. */
    fun readUtf8(byteCount: Long): String = String(readByteArray(byteCount), Charsets.UTF_8)

    /** Removes and drops [byteCount] bytes. */
    fun skip(byteCount: Long) {
        take(byteCount, null)
    }

    /** Removes [byteCount] bytes and returns them. */
    fun readByteArray(byteCount: Long): ByteArray {
        val bytes = ByteArray(byteCount.toInt())
        take(byteCount, bytes)
        return bytes
    }

    private fun take(byteCount: Long, into: ByteArray?) {
        if (byteCount > c) throw EOFException()
        var remaining = byteCount
        var at = 0
        while (remaining > 0) {
            val head = b!!
            val count = minOf(remaining, (head.c - head.b).toLong()).toInt()
            into?.let { System.arraycopy(head.a, head.b, it, at, count) }
            at += count
            head.b += count
            remaining -= count
            c -= count
            if (head.b == head.c) {
                // The head is used up: unlink it from the ring.
                if (head.f === head) {
                    b = null
                } else {
                    val next = head.f!!
                    val prev = head.g!!
                    prev.f = next
                    next.g = prev
                    b = next
                }
            }
        }
    }
}
