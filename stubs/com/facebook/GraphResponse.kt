// Stand-in for the Facebook SDK's GraphResponse (facebook-core): the request's error or its JSON answer.
package com.facebook

import org.json.JSONObject

class GraphResponse(@JvmField val error: String?, @JvmField val jsonObject: JSONObject?)
