package app.onboarding

import androidx.databinding.ViewDataBinding
import app.databinding.ImageTitleBaseBinding
import app.guide.GuideModel
import app.wallpaper.adapter.BindingListAdapter
import com.bumptech.glide.Glide
import com.belvarex.doorlock.screenlock.R
import u4.f_2

class OnBoardingAdapter : BindingListAdapter<Any>() {

    override val layoutId: Int
        get() = R.layout.item_on_boarding

    override fun bindItem(binding: ViewDataBinding,item: Any,position: Int) {
        // Items must be GuideModel; anything else throws ClassCastException.
        val model = item as GuideModel
        // Bindings of any other type are left unchanged.
        when (binding) {
            is ImageTitleBaseBinding -> {
                binding.tvTitle.text = context?.getString(model.title)
                binding.tvSubtitle.text = context?.getString(model.subText)
                // With no context, both texts are set to null and no image is loaded.
                context?.let {
                    Glide.with(it)
                        .load(context?.getDrawable(model.image))
                        .apply(f_2().e(i4.p_2.b)).into(binding.ivIcon)
                }
            }
        }
    }
}
