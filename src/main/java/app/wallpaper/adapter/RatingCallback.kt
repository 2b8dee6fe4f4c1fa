package app.wallpaper.adapter

/**
 * Run by RateAppDialog when the user gives more than 3 stars.
 */
fun interface RatingCallback {
    operator fun invoke()
}
