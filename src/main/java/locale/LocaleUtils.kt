package locale

import android.os.LocaleList
import java.util.Locale

object LocaleUtils {

    /** The first, preferred locale of [locales]. */
    @JvmStatic
    fun primaryLocale(locales: LocaleList): Locale = locales.get(0)
}
