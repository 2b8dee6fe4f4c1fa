// Stand-in for the Facebook SDK's FetchedAppSettings (facebook-core): the protected-mode parameter list.
package com.facebook.internal

import org.json.JSONArray

class FetchedAppSettings(@JvmField val protectedModeStandardParamsSetting: JSONArray?)
