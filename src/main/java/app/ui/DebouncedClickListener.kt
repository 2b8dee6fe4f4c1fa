package app.ui

import android.os.SystemClock
import android.view.View
import com.facebook.internal.i_2

class DebouncedClickListener(
    val kind: Int,
    val onValidClick: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()

        // Ignore clicks that come too soon after the last accepted one of the same kind
        when (kind) {
            // Kind 0 needs 300 ms since the last accepted kind-0 click; all other kinds share one
            // 800 ms window.
            0 -> {
                if ((now - i_2.b) >= 300L) {
                    onValidClick(v)
                    // The timestamp is taken after the callback, so the window starts when it
                    // returns.
                    i_2.b = SystemClock.elapsedRealtime()
                }
            }
            else -> {
                if ((now - i_2.c) >= 800L) {
                    onValidClick(v)
                    i_2.c = SystemClock.elapsedRealtime()
                }
            }
        }
    }
}
