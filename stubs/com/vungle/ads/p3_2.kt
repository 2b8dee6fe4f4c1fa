// Stand-in for the Vungle SDK's VunglePrivacySettings under its R8 name (vungle-ads): keeps the COPPA status it is given.
package com.vungle.ads

object p3_2 {
    private var coppaStatus: Boolean? = null

    @JvmStatic
    fun setCOPPAStatus(isUserCoppa: Boolean) {
        coppaStatus = isUserCoppa
    }
}
