// Stand-in for the Open Measurement SDK's JSON helper (shipped inside ad SDKs, served by no registry): compares two view
// hierarchy payloads.
package json

import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {
    /** True when both are null, or hold the same keys with equal values (objects and arrays compared the same way). */
    @JvmStatic
    fun areEqual(first: JSONObject?, second: JSONObject?): Boolean {
        if (first == null || second == null) return first == null && second == null
        if (first.length() != second.length()) return false
        for (key in first.keys()) {
            if (!second.has(key) || !valuesEqual(first.get(key), second.get(key))) return false
        }
        return true
    }

    private fun valuesEqual(first: Any?, second: Any?): Boolean = when {
        first is JSONObject && second is JSONObject -> areEqual(first, second)
        first is JSONArray && second is JSONArray ->
            first.length() == second.length() && (0 until first.length()).all { valuesEqual(first.get(it), second.get(it)) }
        else -> first == second
    }
}
