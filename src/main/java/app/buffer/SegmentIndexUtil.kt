/*
 * Binary-searches h, taken to be ascending, across indices below g.size for pos + 1, returning the
 * matching index or the insertion point.
 */
package app.buffer

import dg.z_2

/* Manually inlined binary search */
fun z_2.segmentIndexOf(pos: Int): Int {
    var leftIndex = 0
    var rightIndex = g.size - 1
    while (leftIndex <= rightIndex) {
        val midIndex = leftIndex + rightIndex ushr 1
        var midValue = h[midIndex]
        if (midValue < pos + 1) {
            leftIndex = midIndex + 1
        } else if (midValue > pos + 1) {
            rightIndex = midIndex - 1
        } else {
            return midIndex
        }
    }
    // The inv of -(leftIndex + 1) is leftIndex, so a miss gives the insertion point: for h = [3,
    // 7, 10] and pos 5 the result is 1.
    return (-(leftIndex + 1)).inv()
}
