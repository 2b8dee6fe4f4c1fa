package intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belvarex.doorlock.screenlock.ui.component.onboarding.OnboardingActivityFirstOpen

/**
 * The first-open onboarding pages: the four guide pages with the full-screen native ad page
 * between the second and the third, then an empty page at [FINISH_FRAGMENT]. Next on the last
 * guide page (index 4) opens "Let's start"; the activity ends the onboarding as soon as the empty
 * page is reached, by Skip or by swiping past the last guide page.
 */
class OnBoardingPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val activity: OnboardingActivityFirstOpen
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = FINISH_FRAGMENT + 1

    override fun createFragment(position: Int): Fragment = when (position) {
        AD_FRAGMENT -> OnBoardingAdFragment()
        FINISH_FRAGMENT -> Fragment()
        // Guide pages 0 and 1 come before the ad page, 2 and 3 after it.
        else -> OnBoardingPageFragment.newInstance(if (position < AD_FRAGMENT) position else position - 1)
    }

    companion object {
        /** The full-screen native ad page. */
        const val AD_FRAGMENT = 2

        /** The empty page after the last guide page; reaching it ends the onboarding. */
        const val FINISH_FRAGMENT = 5
    }
}
