// Stand-in for the Facebook SDK's CrashShieldHandler (facebook-core; R8 inlined its guard into the app's AdUtils): an object that once threw is skipped from then on.
package crash

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {
    private val crashingObjects: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = crashingObjects.contains(o)

    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable) {
        crashingObjects.add(o)
        Log.w("CrashShield", "${o.javaClass.name} is shielded from now on", e)
    }
}
