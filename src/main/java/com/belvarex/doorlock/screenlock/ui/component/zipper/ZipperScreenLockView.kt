package com.belvarex.doorlock.screenlock.ui.component.zipper

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import listener.ReadyListener
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.tan

/**
 * The zipper over the lock screen. The closed zipper shows the fabric ([setBg]) with the teeth
 * ([setBitmapZipperLeft], [setBitmapZipperRight]) down the middle and the pull
 * ([setBitmapZipper]) at the top. Dragging the pull down opens the teeth above it into a V; the
 * opening, shaped by [setBitmapZipperMark], shows the inside ([setBitmapZipperBg]). Let go above
 * [OPEN_FRACTION] of the height and the pull runs back to the top; past it the zipper counts as
 * open and the listener set with [setCompleteListener] hears onReady.
 */
class ZipperScreenLockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var pull: Drawable? = null
    private var inside: Drawable? = null
    private var mask: Drawable? = null
    private var teethLeft: Drawable? = null
    private var teethRight: Drawable? = null
    private var fabric: Drawable? = null
    private var completeListener: ReadyListener? = null

    private val cutPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT) }

    /** Where the pull's centre is; NaN until the view has a size. */
    private var pullY = Float.NaN
    private var dragging = false
    private var springBack: ValueAnimator? = null

    fun setBitmapZipper(@DrawableRes resId: Int) {
        pull = load(resId)
        pullY = restY()
        invalidate()
    }

    fun setBitmapZipperBg(@DrawableRes resId: Int) {
        inside = load(resId)
        invalidate()
    }

    fun setBitmapZipperMark(@DrawableRes resId: Int) {
        mask = load(resId)
        invalidate()
    }

    fun setBitmapZipperRight(@DrawableRes resId: Int) {
        teethRight = load(resId)
        invalidate()
    }

    fun setBitmapZipperLeft(@DrawableRes resId: Int) {
        teethLeft = load(resId)
        invalidate()
    }

    fun setBg(@DrawableRes resId: Int) {
        fabric = load(resId)
        invalidate()
    }

    fun setCompleteListener(listener: ReadyListener) {
        completeListener = listener
    }

    private fun load(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)?.mutate()

    private fun pullSize(): Float {
        val intrinsic = pull?.intrinsicHeight ?: -1
        return if (intrinsic > 0) intrinsic.toFloat() else width * PULL_FRACTION
    }

    /** The pull's place on the closed zipper: at the top. */
    private fun restY(): Float = pullSize() / 2f

    /** How far the zipper is open, from 0 (closed) to 1 (pulled to the bottom). */
    private fun progress(): Float {
        val rest = restY()
        val span = height - rest
        return if (span <= 0f) 0f else ((pullY - rest) / span).coerceIn(0f, 1f)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        pullY = restY()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        if (pullY.isNaN()) pullY = restY()
        val w = width.toFloat()
        val h = height.toFloat()
        val cx = w / 2f
        val angle = MAX_ANGLE_DEGREES * progress()
        val radians = Math.toRadians(angle.toDouble())
        val spread = (pullY * tan(radians)).toFloat()

        inside?.let {
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }

        // The fabric, with the opening above the pull cut out of it.
        val fabricLayer = canvas.saveLayer(0f, 0f, w, h, null)
        fabric?.let {
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }
        val cut = mask
        if (cut != null && spread > 0f) {
            val cutLayer = canvas.saveLayer(cx - spread, 0f, cx + spread, pullY, cutPaint)
            cut.setBounds((cx - spread).toInt(), 0, (cx + spread).toInt(), pullY.toInt())
            cut.draw(canvas)
            canvas.restoreToCount(cutLayer)
        }
        canvas.restoreToCount(fabricLayer)

        // The teeth: closed below the pull, swung apart above it.
        val teethWidth = w * TEETH_FRACTION
        val openLength = (pullY / cos(radians)).toFloat()
        teethLeft?.let {
            drawPart(canvas, it, cx - teethWidth, pullY, cx, h, 0f, cx, pullY)
            drawPart(canvas, it, cx - teethWidth, pullY - openLength, cx, pullY, -angle, cx, pullY)
        }
        teethRight?.let {
            drawPart(canvas, it, cx, pullY, cx + teethWidth, h, 0f, cx, pullY)
            drawPart(canvas, it, cx, pullY - openLength, cx + teethWidth, pullY, angle, cx, pullY)
        }

        pull?.let {
            val half = pullSize() / 2f
            val halfWidth = if (it.intrinsicWidth > 0 && it.intrinsicHeight > 0) {
                half * it.intrinsicWidth / it.intrinsicHeight
            } else half
            it.setBounds((cx - halfWidth).toInt(), (pullY - half).toInt(), (cx + halfWidth).toInt(), (pullY + half).toInt())
            it.draw(canvas)
        }
    }

    private fun drawPart(
        canvas: Canvas, part: Drawable,
        left: Float, top: Float, right: Float, bottom: Float,
        degrees: Float, pivotX: Float, pivotY: Float
    ) {
        if (bottom <= top) return
        val saved = canvas.save()
        canvas.rotate(degrees, pivotX, pivotY)
        part.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        part.draw(canvas)
        canvas.restoreToCount(saved)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val reach = pullSize()
                dragging = abs(event.x - width / 2f) <= reach && abs(event.y - pullY) <= reach
                if (dragging) springBack?.cancel()
                return dragging
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                pullY = event.y.coerceIn(restY(), height.toFloat())
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
                if (progress() >= OPEN_FRACTION) {
                    completeListener?.onReady()
                    // Closed again for the next time the lock shows.
                    pullY = restY()
                    invalidate()
                } else {
                    springBack = ValueAnimator.ofFloat(pullY, restY()).apply {
                        duration = SPRING_BACK_MS
                        addUpdateListener {
                            pullY = it.animatedValue as Float
                            invalidate()
                        }
                        start()
                    }
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    private companion object {
        /** How far down the pull must be let go for the zipper to count as open. */
        const val OPEN_FRACTION = 0.7f
        const val MAX_ANGLE_DEGREES = 18f
        const val TEETH_FRACTION = 0.06f
        const val PULL_FRACTION = 0.14f
        const val SPRING_BACK_MS = 250L
    }
}
