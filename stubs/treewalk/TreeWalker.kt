// Stand-in for an SDK's view-hierarchy walker (unidentified; R8 merged its view processor into the app's AnalyticsBridge): collects the walked children into a JSON tree.
package treewalk

import android.view.View
import org.json.JSONArray
import org.json.JSONObject
import viewtree.ChildCallback
import viewtree.ViewProcessor

class TreeWalker : ChildCallback {

    /**
     * Adds [child]'s state to the "childViews" array of [json]; when [recursive], the child's own
     * children are added under its state the same way.
     */
    fun walkChild(child: View, processor: ViewProcessor, json: JSONObject, recursive: Boolean) {
        val state = processor.getState(child)
        val children = json.optJSONArray("childViews") ?: JSONArray().also { json.put("childViews", it) }
        children.put(state)
        if (recursive) {
            processor.iterateChildren(child, state, this, false, true)
        }
    }
}
