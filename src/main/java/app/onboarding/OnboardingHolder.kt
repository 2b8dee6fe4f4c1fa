package app.onboarding

import com.belvarex.doorlock.screenlock.ui.component.onboarding.OnboardingActivityFirstOpen

/**
 * What a first-open onboarding page hands to its Next button (MultiClickListener kind 11): the
 * activity that holds the pager.
 */
class OnboardingHolder(val activity: OnboardingActivityFirstOpen)
