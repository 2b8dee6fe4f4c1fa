// Stand-in for the Vungle SDK's InitializationListener under its R8 name (vungle-ads).
package com.vungle.ads

interface a1_2 {
    fun onSuccess()

    fun onError(vungleError: o3_2)
}
