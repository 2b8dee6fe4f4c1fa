// Stand-in for the Vungle SDK's InitializationListener (vungle-ads).
package com.vungle.ads

interface InitializationListener {
    fun onSuccess()

    fun onError(vungleError: VungleError)
}
