// Stand-in for the Facebook SDK's Utility (facebook-core): the app sets no data-processing options, so nothing is restricted.
package com.facebook.internal

object Utility {
    @JvmStatic
    fun isDataProcessingRestricted(): Boolean = false
}
