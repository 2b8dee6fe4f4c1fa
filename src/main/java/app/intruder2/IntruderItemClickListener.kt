package app.intruder2

import android.view.MotionEvent
import android.view.View

import app.media.PhotoModel
import app.ui.TouchListener

class IntruderItemClickListener(val adapter: IntruderAdapter,
  val item: PhotoModel,
  val holder:IntruderItemHolder) : TouchListener {
 /**
  * A press let go on the row reports the item with its current layout position, which also
  * counts header rows.
  */
 override fun onRelease(view: View, event: MotionEvent) {
  adapter.onClickItem.invoke(item,holder.layoutPosition)
 }
}
