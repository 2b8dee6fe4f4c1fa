package app.buffer

import dg.h_2
import dg.s_2
import dg.x_2

val HEX_DIGITS = "0123456789abcdef".toByteArray()

/**
 * Returns true if the range within this buffer starting at `segmentPos` in `segment`
 * is equal to `bytes[1..bytesLimit)`.
 */
fun rangeEquals(
    segment: x_2,
    segmentPos: Int,
    bytes: ByteArray,
    bytesLimit: Int
): Boolean {
    var s = segment
    var segmentPos = segmentPos

    var segmentLimit = s.c
    var data = s.a

    // Comparison starts at index 1, so a bytesLimit of 0 or 1 returns true.
    var i = 1
    while (i < bytesLimit) {
        if (segmentPos == segmentLimit) {
            // Assumes the chain holds enough bytes. A missing next segment throws.
            s = s.f!!
            data = s.a
            segmentPos = s.b
            segmentLimit = s.c
        }

        if (data[segmentPos] != bytes[i]) return false

        segmentPos++
        i++
    }

    return true
}

fun h_2.readUtf8Line(newline: Long): String {
    // newline is the index of '\n'. The guard stops index -1 from being read. For "ab\r\n",
    // newline is 3, so "ab" is read and 2 bytes are skipped.
    return if (newline > 0 && this.s(newline - 1) == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = readUtf8(newline - 1L)
        skip(2L)
        result
    } else {
        // Read everything until '\n', then skip the '\n'.
        val result = readUtf8(newline)
        skip(1L) // Skip '\n'.
        result
    }
}

/**
 * Selects the first option that equals a prefix of this buffer and returns its index or -1
 * if no option matched. Returns immediately with -2 if [selectTruncated] is true and
 * a prefix of this buffer matches only a prefix of one or more options. No bytes are
 * consumed from this buffer in any case.
 */
fun h_2.select(options: s_2, selectTruncated: Boolean): Int {
    // An empty buffer matches nothing.
    val head = this.b ?: return if (selectTruncated) -2 else -1

    var s: x_2? = this.b
    var data = s!!.a
    var pos = s.b
    var limit = s.c

    val trie = options.c
    var result = -1
    var trieIndex = 0

    loop@ while (true) {
        // Each trie node starts with two ints: a count and a result, where -1 means none. A
        // negative count scans that many bytes. A positive count selects among that many bytes.
        val scanOrSelect = trie[trieIndex++]
        val possibleResult = trie[trieIndex++]

        if (possibleResult != -1) result = possibleResult
        // The whole buffer has been read, so the best result so far is returned unless truncation
        // was requested.
        if (s == null) break

        if (scanOrSelect < 0) {
            // Scan: take multiple bytes from the buffer and the trie, looking for any mismatch.
            val scanByteCount = -1 * scanOrSelect
            val trieLimit = trieIndex + scanByteCount
            while (true) {
                // Bytes are signed, so masking gives 0..255 to match the trie values.
                val byte = data[pos++].toInt() and 0xff
                if (byte != trie[trieIndex++]) return result // Fail 'cause we found a mismatch.
                val scanComplete = trieIndex == trieLimit

                // Advance to the next buffer segment if this one is exhausted.
                if (pos == limit) {
                    s = s!!.f!!
                    pos = s.b
                    limit = s.c
                    data = s.a
                    // Segments form a ring, so reaching head again means every byte has been read.
                    if (s === head) {
                        // We were exhausted and cannot advance: fail 'cause we are starved.
                        if (!scanComplete) break@loop
                        s = null // We were exhausted at the end of the scan.
                    }
                }

                if (scanComplete) {
                    // We've made it to a result, clean and coordinated.
                    val selectChoice = trie[trieIndex]
                    if (selectChoice >= 0) return selectChoice
                    // A negative value is the negated index of the next node.
                    trieIndex = -1 * selectChoice
                    break
                }
            }
            continue
        }

        // Select: take one byte from the buffer and find a match in the trie.
        val byte = data[pos++].toInt() and 0xff
        val selectChoiceCount = scanOrSelect
        val selectLimit = trieIndex + selectChoiceCount
        while (true) {
            // Fail because we failed to find a match in the trie.
            if (trieIndex == selectLimit) return result

            if (byte == trie[trieIndex]) {
                // Each child sits selectChoiceCount entries after its byte. For
                // [2,-1,'a','b',5,-10], 'b' gives -10, and the search continues at node 10.
                val selectChoice = trie[trieIndex + selectChoiceCount]
                // One byte matched. Advance to the next buffer segment if this one is exhausted.
                if (pos == limit) {
                    s = s!!.f!!
                    pos = s.b
                    limit = s.c
                    data = s.a
                    if (s === head) {
                        s = null
                    }
                }
                if (selectChoice >= 0) return selectChoice // Found a result.
                trieIndex = -1 * selectChoice
                break
            }
            trieIndex++
        }
    }

    return if (selectTruncated) -2 else result
}
