// Stand-in for OkHttp's use of Okio's AsyncTimeout under the name R8 gave it (net.timeout.BackgroundTimeout): the real
// AsyncTimeout's watchdog, with its exit() under the name the code calls.
package net.timeout

import okio.AsyncTimeout

open class BackgroundTimeout : AsyncTimeout() {
    /** Leaves the timed section; true when the timeout fired meanwhile. */
    fun hasTimedOut(): Boolean = exit()
}
