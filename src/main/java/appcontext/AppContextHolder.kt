package appcontext

import android.content.Context
import com.belvarex.doorlock.screenlock.app.GlobalApp

/**
 * The application context for code that has no Context of its own; GlobalApp sets it first thing
 * in onCreate.
 */
object AppContextHolder {

    @JvmStatic
    fun getContext(): Context = GlobalApp.appContext
}
