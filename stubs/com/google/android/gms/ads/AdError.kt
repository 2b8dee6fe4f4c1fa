// Stand-in for Google Mobile Ads' AdError and LoadAdError (play-services-ads).
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString(): String = "{ \"Code\": $code, \"Message\": \"$message\", \"Domain\": \"$domain\" }"

    companion object {
        const val UNDEFINED_DOMAIN = "undefined"
    }
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    companion object {
        /** What every load reports here: the SDK's "no fill". */
        @JvmStatic
        fun noFill(): LoadAdError = LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")
    }
}
