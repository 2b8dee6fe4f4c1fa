// Stand-in for Okio's Options as the app's R8 build named it (dg.s_2): the trie of the options that a buffer's select matches.
package dg

/** [c] is the trie: per node a count and a result, then the bytes and their next nodes (see app.buffer.select). */
class s_2(val c: IntArray)
