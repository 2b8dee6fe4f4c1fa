package cd

import com.belvarex.doorlock.screenlock.R

/**
 * A door theme of the lock screen, kept as Gson JSON under KEY_THEME_SAVE. Resource ids are
 * stored as they are, so a saved theme names the ids of the build that saved it.
 *
 * @param normalStateColor the pattern lines' colour
 * @param buttonBackgroundRes the PIN keys' background (bg_circle_number_N)
 * @param textColor the PIN keys' text colour
 * @param name the theme's label ("Default" gives the door its hand)
 * @param backgroundRes the dot password's background (bg_dot_N)
 * @param themeDrawable the door picture (theme_N); it also tells themes apart
 */
data class ThemeModel(
    val normalStateColor: Int,
    val buttonBackgroundRes: Int,
    val textColor: Int,
    val name: String,
    val backgroundRes: Int,
    val themeDrawable: Int
) {
    /** The picture shown in the theme list: the door. */
    val imageRes: Int
        get() = themeDrawable

    /** The picture behind the lock screen: the door. */
    val backgroundImageRes: Int
        get() = themeDrawable

    /** The PIN pad's delete key, the same for every theme (as for the zipper styles). */
    val deleteButtonRes: Int
        get() = R.drawable.ic_delete_number
}
