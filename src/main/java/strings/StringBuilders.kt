package strings

/**
 * The app's string helper, a `StringBuilder(text)`: the dot check joins the four bar values
 * through it.
 */
object StringBuilders {

    @JvmStatic
    fun newBuilderOf(text: String): StringBuilder = StringBuilder(text)
}
