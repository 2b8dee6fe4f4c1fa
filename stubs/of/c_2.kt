// Stand-in for kotlinx-serialization-json's internal tree encoder (AbstractJsonTreeEncoder, R8 renamed it of.c_2): its tag stack (a) and putElement (O).
package of

import kotlinx.serialization.json.JsonElement

class c_2 {
    /** The tags of the elements being encoded, innermost last. */
    val a = ArrayList<String>()

    /** The elements put so far, by key. */
    val content = LinkedHashMap<String, JsonElement>()

    /** Puts [element] under [key]. */
    fun O(key: String, element: JsonElement) {
        content[key] = element
    }
}
