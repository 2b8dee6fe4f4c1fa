// Stand-in for the Open Measurement SDK's walker state (shipped inside ad SDKs, served by no registry): the last view
// hierarchy payload sent, which the next walk compares against.
package state

import org.json.JSONObject

class PayloadState {
    @JvmField
    var lastPayload: JSONObject? = null
}
