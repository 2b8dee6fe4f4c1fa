// Stand-in for the vendor ad layer's consent helper (com.ads.td wrapper): reads IAB TCF bit strings; holds the UMP consent information.
package app.privacy

import com.google.android.ump.ConsentInformation

object ConsentUtils {
    @JvmStatic
    var consentInformation: ConsentInformation? = null

    /** True when position [id] (1-based) of the TCF bit string is '1'. */
    @JvmStatic
    fun hasConsent(id: Int, bits: String): Boolean = id >= 1 && bits.length >= id && bits[id - 1] == '1'
}
