// Stand-in for SimpleTooltip's ArrowDrawable (io.github.douglasjunior.androidSimpleTooltip, served by no registry): a filled
// triangle of [color] pointing in [direction] (LEFT 0, TOP 1, RIGHT 2, BOTTOM 3).
package bf

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Draws a filled triangle in the paint's colour inside the bounds, rebuilding the path on each
 * draw; a direction other than LEFT, RIGHT or BOTTOM points up, so 4 draws the same triangle as
 * TOP.
 */
class a(color: Int, private val direction: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val path = Path()

    override fun draw(canvas: Canvas) {
        val w = bounds.width().toFloat()
        val h = bounds.height().toFloat()
        path.reset()
        when (direction) {
            LEFT -> { path.moveTo(w, 0f); path.lineTo(0f, h / 2f); path.lineTo(w, h) }
            RIGHT -> { path.moveTo(0f, 0f); path.lineTo(w, h / 2f); path.lineTo(0f, h) }
            BOTTOM -> { path.moveTo(0f, 0f); path.lineTo(w / 2f, h); path.lineTo(w, 0f) }
            else -> { path.moveTo(0f, h); path.lineTo(w / 2f, 0f); path.lineTo(w, h) }
        }
        path.close()
        canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.drawPath(path, paint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        const val LEFT = 0
        const val TOP = 1
        const val RIGHT = 2
        const val BOTTOM = 3
    }
}
