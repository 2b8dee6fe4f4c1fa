package h2

import android.view.View
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

/**
 * The guide pager's spacing transformer: keeps a 40 px gap between neighbouring pages, which stay
 * visible because the pager does not clip them. The scaling is done by ScalePageTransformer
 * beside it.
 */
class GuideMarginTransformer : ViewPager2.PageTransformer {

    private val margin = MarginPageTransformer(40)

    override fun transformPage(page: View, position: Float) {
        margin.transformPage(page, position)
    }
}
