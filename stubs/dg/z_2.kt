// Stand-in for Okio's SegmentedByteString (internal to Okio; the app's R8 build renamed it dg.z_2): a byte string kept as
// segments plus a directory of their cumulative ends and start offsets.
package dg

/** [g] holds the segments; [h] first their cumulative end positions, then each one's start offset in its array. */
class z_2(val g: Array<ByteArray>, val h: IntArray)
