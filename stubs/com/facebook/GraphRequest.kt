// Stand-in for the Facebook SDK's GraphRequest, reduced to its Callback (facebook-core).
package com.facebook

class GraphRequest {
    interface Callback {
        fun onCompleted(response: GraphResponse)
    }
}
