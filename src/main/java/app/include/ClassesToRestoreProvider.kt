/*
 * Produces a saved-state Bundle in one of two modes fixed by the constructor. The registry form
 * keeps an insertion-ordered set of class names and saves it as a string list. The activity form
 * fills a fresh Bundle through the activity's AppCompat delegate.
 */
package app.include

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistry.SavedStateProvider

class ClassesToRestoreProvider : SavedStateProvider {
    val kind: Int
    val source: Any
    override fun saveState(): Bundle {
        return when (kind) {
            1 -> {
                val classesToSave: MutableSet<String> = source as LinkedHashSet<String>
                val bundle = Bundle()
                bundle.putStringArrayList(
                    "classes_to_restore", ArrayList(classesToSave)
                )
                bundle
            }
            else -> {
                val bundle = Bundle()
                (source as AppCompatActivity).delegate.onSaveInstanceState(bundle)
                bundle
            }
        }
    }
    constructor(registry: SavedStateRegistry) {
        kind = 1
        source = LinkedHashSet<String>()
        // Only this form registers itself with the registry; the activity form does not register
        // here.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    constructor(host: AppCompatActivity) {
        kind = 0
        source = host
    }

}
