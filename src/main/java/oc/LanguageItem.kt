package oc

/**
 * A language the app offers: its English [name], its locale [code] and the [flag] shown beside it.
 * Two items are equal when name, code, flag and [isNativeAd] match ([isSelected] is left out).
 */
data class LanguageItem(
    val name: String,
    val code: String,
    var isNativeAd: Boolean,
    val flag: Int
) {
    /** Whether the item is the one ticked in the language list. */
    var isSelected: Boolean = false
}
