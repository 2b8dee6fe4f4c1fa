// Stand-in for the Vungle SDK's VunglePrivacySettings (vungle-ads): keeps the COPPA status it is given.
package com.vungle.ads

object VunglePrivacySettings {
    private var coppaStatus: Boolean? = null

    @JvmStatic
    fun setCOPPAStatus(isUserCoppa: Boolean) {
        coppaStatus = isUserCoppa
    }
}
