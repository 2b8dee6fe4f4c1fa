package app.guide

/**
 * One page of the onboarding guide: a picture ([image], a drawable), a [title] and a line under
 * it ([subText]), both string resources.
 */
data class GuideModel(
    val image: Int,
    val title: Int,
    val subText: Int
)
