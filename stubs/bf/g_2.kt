// Stand-in for SimpleTooltip (io.github.douglasjunior.androidSimpleTooltip, served by no registry), under the name and fields
// the lock's fingerprint hint (app.lock.ScreenLockClickListener) uses: a popup with the text and an arrow beside the anchor,
// gone on a tap (inside or outside) or when the anchor leaves the screen. A non-transparent overlay is not drawn.
package bf

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

class g_2(private val builder: f_2) {
    /** Dismissed: it is not shown again. */
    @JvmField var v: Boolean = false

    /** The anchor view. */
    @JvmField val h: View = requireNotNull(builder.d) { "Anchor view not specified." }

    /** The view the show is posted on: the anchor's root. */
    @JvmField val n: View = h.rootView

    /** Keeps the popup beside the anchor when the anchor's layout changes. */
    @JvmField val y = ViewTreeObserver.OnGlobalLayoutListener { if (popup.isShowing) place(update = true) }

    /** Dismisses the popup once the anchor is no longer shown. */
    @JvmField val C = ViewTreeObserver.OnGlobalLayoutListener { if (popup.isShowing && !h.isShown) dismiss() }

    private val content: LinearLayout = LinearLayout(builder.a)
    private val popup = PopupWindow(builder.a)
    private var animator: ValueAnimator? = null

    init {
        val textView = builder.b ?: TextView(builder.a).apply { text = builder.c }
        if (textView is TextView && builder.b != null) {
            textView.text = builder.c
        }
        val padding = builder.l.coerceAtLeast(0f).toInt()
        textView.setPadding(padding, padding, padding, padding)
        val arrow = ImageView(builder.a).apply { setImageDrawable(builder.i) }
        val arrowParams = LinearLayout.LayoutParams(builder.s.toInt(), builder.r.toInt())
        val direction = builder.e
        content.orientation = if (direction == a.LEFT || direction == a.RIGHT) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER
        if (direction == a.LEFT || direction == a.RIGHT) {
            arrowParams.width = builder.r.toInt()
            arrowParams.height = builder.s.toInt()
        }
        val wrap = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (direction == a.TOP || direction == a.LEFT) {
            content.addView(arrow, arrowParams)
            content.addView(textView, wrap)
        } else {
            content.addView(textView, wrap)
            content.addView(arrow, arrowParams)
        }
        content.setOnClickListener { dismiss() }
        popup.contentView = content
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        popup.isTouchable = true
        popup.setOnDismissListener { dismiss() }
    }

    /** Shows the popup beside the anchor (posted on [n] once the root is laid out). */
    fun show() {
        if (v || h.windowToken == null) {
            return
        }
        val (x, yPos) = place(update = false)
        popup.showAtLocation(n, Gravity.NO_GRAVITY, x, yPos)
        if (builder.j) {
            val property = if (builder.f == Gravity.START || builder.f == Gravity.END) "translationX" else "translationY"
            animator = ObjectAnimator.ofFloat(content, property, -builder.m, builder.m).apply {
                duration = builder.n
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }
    }

    fun dismiss() {
        if (v) {
            return
        }
        v = true
        animator?.cancel()
        h.viewTreeObserver.removeOnGlobalLayoutListener(y)
        h.viewTreeObserver.removeOnGlobalLayoutListener(C)
        if (popup.isShowing) {
            popup.dismiss()
        }
    }

    private fun place(update: Boolean): Pair<Int, Int> {
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = content.measuredWidth
        val height = content.measuredHeight
        val location = IntArray(2)
        h.getLocationOnScreen(location)
        val margin = builder.k.coerceAtLeast(0f).toInt()
        val centerX = location[0] + h.width / 2 - width / 2
        val centerY = location[1] + h.height / 2 - height / 2
        val (x, y) = when (builder.f) {
            Gravity.TOP -> centerX to location[1] - height - margin
            Gravity.START -> location[0] - width - margin to centerY
            Gravity.END -> location[0] + h.width + margin to centerY
            Gravity.CENTER -> centerX to centerY
            else -> centerX to location[1] + h.height + margin
        }
        if (update) {
            popup.update(x, y, -1, -1)
        }
        return x to y
    }
}
