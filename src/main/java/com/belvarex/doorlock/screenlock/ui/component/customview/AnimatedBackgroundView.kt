package com.belvarex.doorlock.screenlock.ui.component.customview

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * The shade that sweeps up over the lock screen when it unlocks: a vertical gradient, clear at the
 * top and dark at the bottom. The lock service gives it the sweep's [animator], its length
 * ([setDuration]) and the listener to tell when the sweep ends ([setAnimListener]).
 */
class AnimatedBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The sweep; the lock service creates a new one for each unlock. */
    lateinit var animator: ObjectAnimator

    /** The sweep's length in milliseconds. */
    var animDuration: Int = DEFAULT_DURATION
        private set

    /** Who hears the sweep's start and end (see [androidx.appcompat.widget.SweepAnimatorListener]). */
    var animListener: Animator.AnimatorListener? = null
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setDuration(duration: Int) {
        animDuration = duration
    }

    fun setAnimListener(listener: Animator.AnimatorListener) {
        animListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        paint.shader = LinearGradient(0f, 0f, 0f, h.toFloat(), TOP_COLOR, BOTTOM_COLOR, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    private companion object {
        const val DEFAULT_DURATION = 800
        const val TOP_COLOR = 0x00000000
        const val BOTTOM_COLOR = 0xE6000000.toInt()
    }
}
