/*
 * Shows onboarding guide pages: each item is treated as a GuideModel whose title and subtitle
 * string resources fill the text views and whose drawable resource is loaded into the icon through
 * Glide with disk caching off.
 */
package app.onboarding

import androidx.databinding.ViewDataBinding
import app.databinding.ImageTitleBaseBinding
import app.guide.GuideModel
import app.wallpaper.adapter.BindingListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belvarex.doorlock.screenlock.R
import com.bumptech.glide.request.RequestOptions

class OnBoardingAdapter : BindingListAdapter<Any>() {

    /** The guide pages; the same list as items. */
    val dataList: ArrayList<Any>
        get() = items

    override fun getLayoutId(): Int = R.layout.item_on_boarding

    override fun bindItem(binding: ViewDataBinding,item: Any,position: Int) {
        // Any item that is not a GuideModel throws ClassCastException here.
        val model = item as GuideModel
        when (binding) {
            is ImageTitleBaseBinding -> {
                // With no context the text is set to null and the Glide load below is skipped.
                binding.tvTitle.text = context?.getString(model.title)
                binding.tvSubtitle.text = context?.getString(model.subText)
                context?.let {
                    Glide.with(it)
                        .load(context?.getDrawable(model.image))
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(binding.ivIcon)
                }
            }
        }
    }
}
