// Stand-in for Hilt's RetainedLifecycleImpl (dagger.hilt.android.internal.lifecycle, hilt-android is not on the build's class
// path) as the app's R8 build named it (app.viewmodel.ViewModelLifecycle): tells its listeners when its view model is cleared.
package app.viewmodel

class ViewModelLifecycle {
    private val listeners = LinkedHashSet<() -> Unit>()
    private var cleared = false

    fun addOnClearedListener(listener: () -> Unit) {
        check(!cleared) { "There was a race between the call to add/remove an OnClearedListener and onCleared." }
        listeners.add(listener)
    }

    /** The view model was cleared: each listener hears it once. */
    fun clear() {
        cleared = true
        listeners.forEach { it() }
    }
}
