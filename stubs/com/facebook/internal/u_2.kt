// Stand-in for the Facebook SDK's FetchedAppSettings under its R8 name (facebook-core): the protected-mode parameter list.
package com.facebook.internal

import org.json.JSONArray

class u_2(@JvmField val n: JSONArray?)
