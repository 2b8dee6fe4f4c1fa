// Stand-in for the Facebook SDK's GraphResponse under its R8 name (facebook-core): the request's error (c) or its JSON answer (d).
package com.facebook

import org.json.JSONObject

class l0_2(@JvmField val c: String?, @JvmField val d: JSONObject?)
