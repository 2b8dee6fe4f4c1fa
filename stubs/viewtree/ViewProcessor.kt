// Stand-in for an SDK's view-hierarchy walker (unidentified; R8 merged its view processor into the app's AnalyticsBridge): the processor that describes one view and walks its children.
package viewtree

import android.view.View
import org.json.JSONObject

interface ViewProcessor {
    /** The view's place and size as JSON. */
    fun getState(view: View?): JSONObject

    /** Hands each child of [view] to [callback], by ascending Z when [orderByZ]. */
    fun iterateChildren(view: View?, json: JSONObject, callback: ChildCallback, orderByZ: Boolean, recursive: Boolean)
}

/** Hears the children that [ViewProcessor.iterateChildren] walks. */
interface ChildCallback
