/*
 * Wraps a click handler so rapid repeat clicks are dropped: kind 0 allows one click per 300 ms,
 * and any other kind one per 800 ms. The timestamps are stored in ViewUtils, so every listener of
 * the same group shares one window.
 */
package app.ui

import android.os.SystemClock
import android.view.View
import com.facebook.internal.ViewUtils

class DebouncedClickListener(
    val kind: Int,
    val onValidClick: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()

        // Ignore clicks that come too soon after the last accepted one of the same kind
        when (kind) {
            0 -> {
                if ((now - ViewUtils.lastClickTime) >= 300L) {
                    onValidClick(v)
                    // The clock is read again after the handler runs, so the window counts from
                    // when the handler finished, not from the click.
                    ViewUtils.lastClickTime = SystemClock.elapsedRealtime()
                }
            }
            else -> {
                if ((now - ViewUtils.lastOtherClickTime) >= 800L) {
                    onValidClick(v)
                    ViewUtils.lastOtherClickTime = SystemClock.elapsedRealtime()
                }
            }
        }
    }
}
