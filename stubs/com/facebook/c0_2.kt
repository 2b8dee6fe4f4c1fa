// Stand-in for the Facebook SDK's GraphRequest.Callback under its R8 name (facebook-core).
package com.facebook

interface c0_2 {
    fun a(response: l0_2)
}
