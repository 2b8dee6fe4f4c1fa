// Stand-in for SimpleTooltip's Builder (io.github.douglasjunior.androidSimpleTooltip, served by no registry), under the name and
// fields the lock's fingerprint hint (app.lock.ScreenLockClickListener) fills in directly, as the built app inlined build().
package bf

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

class f_2(@JvmField val a: Context) {
    /** The content view; built from [c] when none is given. */
    @JvmField var b: View? = null
    /** The text. */
    @JvmField var c: CharSequence = ""
    /** The anchor view. */
    @JvmField var d: View? = null
    /** The arrow direction (a.LEFT, a.TOP, a.RIGHT, a.BOTTOM, or 4 to derive it from [f]). */
    @JvmField var e: Int = 4
    /** Where the tooltip goes beside the anchor (a Gravity value). */
    @JvmField var f: Int = android.view.Gravity.BOTTOM
    /** A transparent overlay: the screen is not dimmed behind the tooltip. */
    @JvmField var g: Boolean = true
    /** The overlay offset; negative means unset. */
    @JvmField var h: Float = -1f
    /** The arrow drawable. */
    @JvmField var i: Drawable? = null
    /** Animated: the tooltip bobs towards the anchor. */
    @JvmField var j: Boolean = false
    /** The margin to the anchor; negative means unset. */
    @JvmField var k: Float = -1f
    /** The text padding; negative means unset. */
    @JvmField var l: Float = -1f
    /** How far the animation moves; negative means unset. */
    @JvmField var m: Float = -1f
    /** The animation's length in ms; 0 means unset. */
    @JvmField var n: Long = 0L
    /** The background colour; 0 means unset. */
    @JvmField var o: Int = 0
    /** The text colour; 0 means unset. */
    @JvmField var p: Int = 0
    /** The arrow colour; 0 means unset. */
    @JvmField var q: Int = 0
    /** The arrow height; 0 means unset. */
    @JvmField var r: Float = 0f
    /** The arrow width; 0 means unset. */
    @JvmField var s: Float = 0f
    /** The overlay colour (used when the overlay is not transparent). */
    @JvmField var u: Int = 0
}
