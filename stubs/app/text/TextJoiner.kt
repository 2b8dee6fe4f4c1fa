// Stand-in for the string-building tail that the app's R8 build outlined out of a library's toString (app.text.TextJoiner).
package app.text

object TextJoiner {
    /** Appends [value] and [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun join(builder: StringBuilder, value: String, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
