// Stand-in for an SDK's view-hierarchy walker (unidentified; R8 merged its view processor into the app's AnalyticsBridge): one view's rectangle as JSON.
package viewstate

import org.json.JSONObject

object StateJson {
    @JvmStatic
    fun create(x: Int, y: Int, width: Int, height: Int): JSONObject =
        JSONObject().put("x", x).put("y", y).put("width", width).put("height", height)
}
