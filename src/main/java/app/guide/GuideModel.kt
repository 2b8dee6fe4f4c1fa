package app.guide

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One page of the onboarding guide: a picture, a title and a line under it.
 */
data class GuideModel(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val subText: Int
)
