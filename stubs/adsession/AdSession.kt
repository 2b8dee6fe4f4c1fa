// Stand-in for the Open Measurement SDK's ad session (shipped inside ad SDKs, served by no registry): its id and the
// publisher of its state to the script side.
package adsession

import publishing.StatePublisher

class AdSession(@JvmField val id: String, @JvmField val publisher: StatePublisher)
