/*
 * Builds a centered, vertical loading panel in code: a looping Lottie animation above a TextView
 * that callers fill through tvLoading. All sizes scale with screen width.
 */
package app.wallpaper.dialog

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.belvarex.doorlock.screenlock.R

class LoadingView(
    context: Context
) : LinearLayout(context) {

    var tvLoading: TextView

    init {
        //set sizes
        val screenWidth = context.resources.displayMetrics.widthPixels
        // Padding is 4% of screen width with integer division, so 1080 px gives 43 px.
        val size = screenWidth * 4 / 100
        setPadding(size, size, size, size)
        val anim = LottieAnimationView(context)
        anim.setAnimation(R.raw.loading_circle)
        anim.repeatCount = LottieDrawable.INFINITE
        anim.repeatMode = LottieDrawable.REVERSE
        anim.playAnimation()
        tvLoading = TextView(context)
        gravity= Gravity.CENTER
        orientation = VERTICAL
        // The animation square is 35% of the width, so 1080 px gives 378 px.
        val animationSize = screenWidth * 35 / 100;
        addView(anim, animationSize, animationSize)
        addView(tvLoading)
    }
}
