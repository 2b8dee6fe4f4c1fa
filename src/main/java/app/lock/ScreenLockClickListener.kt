/*
 * Handles taps on the lock screen in one of two modes picked by the constructor's type. Type 0
 * sets up a tooltip builder anchored to the fingerprint icon, fills each option still holding its
 * unset marker with a resource default, builds and shows the tooltip, then posts ActionEvent(5) on
 * the default EventBus. Every other type calls the service's animateSlide twice, with true for the
 * swipe-up layout and false for the lock layout.
 */
package app.lock

import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.databinding.LockScreenBinding
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService
import zb.ActionEvent

class ScreenLockClickListener constructor(
    private val service: ScreenLockService,
    private val binding: LockScreenBinding,
    private val type: Int
) : View.OnClickListener {

    /**
     * The clicked view v is ignored; only the type fixed at construction decides the branch.
     */
    override fun onClick(v: View) {
        when (type) {
            // Any value other than 0, not only 1, takes the else branch.
            0 -> {
                //Object for tooltip
                val builder = bf.f_2(service)
                // The anchor is set first so the null check below can validate it.
                builder.d = binding.ivFinger
                builder.c = service.resources.getString(R.string.showcase_fingerprint_unlock)
                builder.f = Gravity.BOTTOM
                builder.j = true
                builder.g = true
                // A missing anchor fails fast with IllegalArgumentException before any default is
                // resolved.
                if (builder.d == null) {
                    throw IllegalArgumentException("Anchor view not specified.")
                }
                // Fill unset tooltip options with defaults
                if (builder.o == 0) {
                    // Zero marks an unset colour, so an explicit 0 (fully transparent) is replaced
                    // by the resource colour too.
                    builder.o = androidx.core.content.ContextCompat.getColor(service, R.color.simpletooltip_background)
                }
                if (builder.u == 0) {
                    builder.u = Color.BLACK
                }
                if (builder.p == 0) {
                    builder.p = androidx.core.content.ContextCompat.getColor(service, R.color.simpletooltip_text)
                }
                // The default TextView is coloured from o and p, so those two must be resolved
                // before this step.
                if (builder.b == null) {
                    val textView = TextView(service)
                    // API 23 and up go through TextViewCompat; older releases use the
                    // context-taking overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        androidx.core.widget.TextViewCompat.setTextAppearance(textView, R.style.simpletooltip_default)
                    } else {
                        textView.setTextAppearance(textView.context, R.style.simpletooltip_default)
                    }
                    textView.setBackgroundColor(builder.o)
                    textView.setTextColor(builder.p)
                    builder.b = textView
                }
                if (builder.q == 0) {
                    builder.q = androidx.core.content.ContextCompat.getColor(service, R.color.simpletooltip_arrow)
                }
                // For margin, padding and animation padding a negative value marks unset, so an
                // explicit 0 is kept, unlike the colours.
                if (builder.k < 0.0f) {
                    builder.k = service.resources.getDimension(R.dimen.simpletooltip_margin)
                }
                if (builder.l < 0.0f) {
                    builder.l = service.resources.getDimension(R.dimen.simpletooltip_padding)
                }
                if (builder.m < 0.0f) {
                    builder.m = service.resources.getDimension(R.dimen.simpletooltip_animation_padding)
                }
                // The duration resource is an Int and is widened to Long.
                if (builder.n == 0L) {
                    builder.n = service.resources.getInteger(R.integer.simpletooltip_animation_duration).toLong()
                }
                // Derive the arrow direction from the gravity
                if (builder.e == 4) {
                    // With the BOTTOM gravity set above, the result is 1.
                    builder.e = when (builder.f) {
                        Gravity.CENTER -> 1
                        Gravity.TOP -> 3
                        Gravity.BOTTOM -> 1
                        Gravity.START -> 2
                        Gravity.END -> 0
                        else -> throw IllegalArgumentException("Gravity must have be CENTER, START, END, TOP or BOTTOM.")
                    }
                }
                // Built from q and e, so it must follow the arrow colour and direction steps
                // above.
                if (builder.i == null) {
                    builder.i = bf.a(builder.q, builder.e)
                }
                // Arrow width and height use 0 as the unset marker.
                if (builder.s == 0.0f) {
                    builder.s = service.resources.getDimension(R.dimen.simpletooltip_arrow_width)
                }
                if (builder.r == 0.0f) {
                    builder.r = service.resources.getDimension(R.dimen.simpletooltip_arrow_height)
                }
                if (builder.h < 0.0f) {
                    builder.h = service.resources.getDimension(R.dimen.simpletooltip_overlay_offset)
                }
                // Builds the tooltip only after every option above is filled.
                val simpleTooltip = bf.g_2(builder)
                if (simpleTooltip.v) {
                    throw IllegalArgumentException("Tooltip has been dismissed.")
                }
                simpleTooltip.h.viewTreeObserver.addOnGlobalLayoutListener(simpleTooltip.y)
                simpleTooltip.h.viewTreeObserver.addOnGlobalLayoutListener(simpleTooltip.C)
                simpleTooltip.n.post(androidx.activity.f_2(simpleTooltip, 25))
                // Sent on every fingerprint-icon tap once the tooltip is set up.
                org.greenrobot.eventbus.EventBus.getDefault().post(ActionEvent(5))
            }
            else -> {
                service.animateSlide(binding.layoutSwipeUp, true)
                service.animateSlide(binding.layoutLock, false)
            }
        }
    }
}
