/*
 * Holds a shared set of OkHttp routes that callers remove from or read while locking on the set
 * itself; mode 1 keeps insertion order, any other mode does not.
 */
package app.libversion

import java.util.Collections
import okhttp3.Route

class RouteRegistry(mode: Int) {
    @JvmField
    val routes: MutableSet<Route> = if (mode != 1) HashSet() else LinkedHashSet()

    fun removeRoute(route: Route) {
        synchronized(routes) {
            routes.remove(route)
        }
    }

    /** An unmodifiable view of the routes. */
    fun getRoutes(): Set<Route> {
        synchronized(routes) {
            return Collections.unmodifiableSet(routes)
        }
    }

    companion object {
        @Volatile
        var instance: RouteRegistry? = null
    }
}
