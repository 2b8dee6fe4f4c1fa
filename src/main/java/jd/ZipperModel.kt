package jd

/**
 * A zipper style of the lock screen, kept as Gson JSON under KEY_ZIPPER_SAVE. Resource ids are
 * stored as they are, so a saved style names the ids of the build that saved it.
 *
 * @param bitmapZipper the zipper pull (zipper_thumb_N)
 * @param iconRes the style's picture in the list (ic_zipper_N); it also tells styles apart
 * @param bitmapZipperLeft the left half of the teeth (zipper_left_N)
 * @param bitmapZipperRight the right half of the teeth (zipper_right_N)
 * @param bg the closed zipper's background (bg_zipper_N)
 * @param bitmapZipperBg the background that the open zipper shows (bg_zipper_N_in)
 * @param normalStateColor the pattern lines' colour
 * @param buttonBackgroundRes the PIN keys' background (bg_circle_number_M)
 * @param textColor the PIN keys' text colour
 * @param backgroundRes the dot password's background (bg_dot_M)
 */
data class ZipperModel(
    val bitmapZipper: Int,
    val iconRes: Int,
    val bitmapZipperLeft: Int,
    val bitmapZipperRight: Int,
    val bg: Int,
    val bitmapZipperBg: Int,
    val normalStateColor: Int,
    val buttonBackgroundRes: Int,
    val textColor: Int,
    val backgroundRes: Int
) {
    /** What identifies the style: its list picture. */
    val id: Int
        get() = iconRes

    /** The picture shown in the list. */
    val image: Int
        get() = iconRes

    /** The full-screen preview on the detail screen: the zipper's background. */
    val previewRes: Int
        get() = bg
}
