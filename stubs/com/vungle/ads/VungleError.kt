// Stand-in for the Vungle SDK's VungleError (vungle-ads); the codes are this stand-in's own.
package com.vungle.ads

class VungleError(val code: Int, val errorMessage: String) : Exception(errorMessage) {
    companion object {
        const val SDK_NOT_INITIALIZED = 1
        const val NO_FILL = 2
    }
}
