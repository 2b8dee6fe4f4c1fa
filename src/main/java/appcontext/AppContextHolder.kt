package appcontext

import android.content.Context
import com.belvarex.doorlock.screenlock.app.GlobalApp

/**
 * The application context, for code that has none at hand (set by GlobalApp.onCreate).
 */
object AppContextHolder {

    @JvmStatic
    fun getContext(): Context = GlobalApp.appContext
}
