package intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adloader.AdService
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ads2.AdManager
import app.databinding.FragmentOnBoardingNewBinding
import app.onboarding.OnboardingHolder
import app.ui.click.MultiClickListener
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.onboarding.OnboardingActivityFirstOpen

/**
 * One guide page of the first-open onboarding (fragment_on_boarding_new): the page's picture and
 * title, the four dots with this page's one selected, Next and Skip, and the onboarding native ad
 * below when one was preloaded on the splash.
 */
class OnBoardingPageFragment : Fragment() {

    private val page: Int
        get() = requireArguments().getInt(ARG_PAGE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentOnBoardingNewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding_new, container, false)
        binding.ivIcon.setImageResource(IMAGES[page])
        binding.tvTitle.setText(TITLES[page])
        listOf(binding.icFirst, binding.icSecond, binding.icThird, binding.icFourth).forEachIndexed { index, dot ->
            dot.setImageResource(if (index == page) R.drawable.ic_view_select else R.drawable.ic_view_un_select)
        }
        if (page == IMAGES.size - 1) {
            binding.tvProduce.setText(R.string.get_started)
        }
        // Next moves one page on, and on the last guide page opens "Let's start" (MultiClickListener
        // kind 11); Skip goes straight to the finish page.
        binding.tvProduce.setOnClickListener(
            MultiClickListener(OnboardingHolder(requireActivity() as OnboardingActivityFirstOpen), 11)
        )
        binding.tvCancel.setOnClickListener { pager()?.currentItem = OnBoardingPagerAdapter.FINISH_FRAGMENT }
        // The first two pages show the first onboarding native, the last two the second one.
        val nativeAd = if (page < 2) AdManager.nativePermission else AdManager.nativeInterSplash
        AdService.getInstance().showNative(
            requireActivity(),
            nativeAd,
            binding.frameContainer,
            binding.adsShimmer.shimmerContainer
        )
        return binding.root
    }

    private fun pager(): ViewPager2? = activity?.findViewById(R.id.vpg_intro)

    companion object {
        private const val ARG_PAGE = "page"
        private val IMAGES = intArrayOf(
            R.drawable.ic_onboarding_1, R.drawable.ic_onboarding_2, R.drawable.ic_onboarding_3, R.drawable.ic_onboarding_4
        )
        private val TITLES = intArrayOf(R.string.title_ob_1, R.string.title_ob_2, R.string.title_ob_3, R.string.title_ob_4)

        fun newInstance(page: Int): OnBoardingPageFragment =
            OnBoardingPageFragment().apply { arguments = Bundle().apply { putInt(ARG_PAGE, page) } }
    }
}
