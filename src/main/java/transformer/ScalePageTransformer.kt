package transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Shrinks the pages beside the current one: full height in the centre, down to [MIN_SCALE] one
 * page away.
 */
class ScalePageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position).coerceAtMost(1f))
        page.scaleY = scale
    }

    private companion object {
        const val MIN_SCALE = 0.85f
    }
}
