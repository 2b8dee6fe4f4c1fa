// Stand-in for Okio's Segment (internal to Okio; the app's R8 build renamed it dg.x_2): a slice of a byte array in a buffer's ring of segments.
package dg

class x_2 {
    /** The bytes. */
    val a: ByteArray = ByteArray(SIZE)

    /** The next byte to read. */
    var b: Int = 0

    /** The first byte free to write. */
    var c: Int = 0

    /** The next segment in the ring. */
    var f: x_2? = null

    /** The previous segment in the ring. */
    var g: x_2? = null

    companion object {
        const val SIZE = 8192
    }
}
