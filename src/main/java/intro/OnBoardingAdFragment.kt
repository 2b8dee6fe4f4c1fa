package intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adloader.AdService
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ads2.AdManager
import app.databinding.AdBindingBase
import com.belvarex.doorlock.screenlock.R

/**
 * The full-screen native ad page of the first-open onboarding (fragment_onboarding_ad): shows the
 * full-screen onboarding native preloaded on the splash; with none, the page stays empty.
 */
class OnBoardingAdFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AdBindingBase = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_ad, container, false)
        val nativeAd = AdManager.nativeLockOption
        if (nativeAd == null) {
            binding.adFrame.visibility = View.GONE
        } else {
            // The page has no shimmer placeholder of its own, so a detached one stands in for it.
            AdService.getInstance().showNative(requireActivity(), nativeAd, binding.adFrame, View(requireContext()))
        }
        return binding.root
    }
}
