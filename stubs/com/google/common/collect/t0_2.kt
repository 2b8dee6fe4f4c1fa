// Stand-in for Guava's RegularImmutableMap.create (package-private in Guava, which is not on the build's class path) as the
// app's R8 build named it (com.google.common.collect.t0_2): an unmodifiable map of alternating keys and values.
package com.google.common.collect

import java.util.Collections

object t0_2 {
    /** The first [size] pairs of [alternatingKeysAndValues] as a map; a key given twice is refused. [builder] is unused. */
    @JvmStatic
    fun b(size: Int, alternatingKeysAndValues: Array<Any?>, builder: Any?): Map<Any?, Any?> {
        val map = LinkedHashMap<Any?, Any?>()
        for (i in 0 until size) {
            val key = alternatingKeysAndValues[2 * i]
            require(map.put(key, alternatingKeysAndValues[2 * i + 1]) == null) { "Multiple entries with same key: $key" }
        }
        return Collections.unmodifiableMap(map)
    }
}
