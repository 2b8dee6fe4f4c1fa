// Stand-in for the Open Measurement SDK's ad session registry (shipped inside ad SDKs, served by no registry): the sessions
// now open.
package registry

import adsession.AdSession

class SessionRegistry {
    @JvmField
    val sessions: MutableCollection<AdSession> = ArrayList()

    companion object {
        @JvmField
        val instance = SessionRegistry()
    }
}
