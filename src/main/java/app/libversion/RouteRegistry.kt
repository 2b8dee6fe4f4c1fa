package app.libversion

import java.util.Collections
import okhttp3.Route as NetworkRoute

class RouteRegistry(mode: Int) {
    /**
     * Mode 1 keeps insertion order; other modes leave the order unspecified.
     */
    @JvmField
    val routes: MutableSet<NetworkRoute> = if (mode != 1) HashSet() else LinkedHashSet()

    fun removeRoute(route: NetworkRoute) {
        synchronized(routes) {
            routes.remove(route)
        }
    }

    /** An unmodifiable view of the routes. */
    fun getRoutes(): Set<NetworkRoute> {
        synchronized(routes) {
            // A live view, not a copy.
            return Collections.unmodifiableSet(routes)
        }
    }

    companion object {
        @Volatile
        var instance: RouteRegistry? = null
    }
}
