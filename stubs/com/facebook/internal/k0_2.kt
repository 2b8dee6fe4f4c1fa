// Stand-in for the Facebook SDK's Utility under its R8 name (facebook-core): the app sets no data-processing options, so nothing is restricted.
package com.facebook.internal

object k0_2 {
    @JvmStatic
    fun z(): Boolean = false
}
