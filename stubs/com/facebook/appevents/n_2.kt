// Stand-in for R8-merged lambdas of Firebase common and DataTransport under the name the app's build gave them
// (com.facebook.appevents.n_2; it is not Facebook code), told apart by kind: 19, 20, 21 and the rest pick the value a library
// version entry reports (target SDK, min SDK, device type, installer; app.libversion.PlatformInfoProvider reads them), 12 ends
// a wait for the locked event database.
package com.facebook.appevents

import app.libversion.ConfigNode
import sync.StorageException

class n_2(@JvmField val b: Int) : ConfigNode {
    /** Kind 12: the database stayed locked past the retry time. */
    fun a(error: Throwable): Nothing {
        throw StorageException("Timed out while trying to acquire the lock.", error)
    }
}
