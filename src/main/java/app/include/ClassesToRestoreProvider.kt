package app.include

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity as a
import androidx.savedstate.SavedStateRegistry.SavedStateProvider as StateProvider
import androidx.savedstate.SavedStateRegistry as StateRegistry

class ClassesToRestoreProvider : StateProvider {
    val kind: Int
    val source: Any
    override fun saveState(): Bundle {
        return when (kind) {
            1 -> {
                // Insertion order of the LinkedHashSet becomes the order of the saved list.
                val classesToSave: MutableSet<String> = source as LinkedHashSet<String>
                val bundle = Bundle()
                bundle.putStringArrayList(
                    "classes_to_restore", ArrayList(classesToSave)
                )
                bundle
            }
            else -> {
                val bundle = Bundle()
                (source as a).delegate.onSaveInstanceState(bundle)
                bundle
            }
        }
    }
    constructor(registry: StateRegistry) {
        kind = 1
        source = LinkedHashSet<String>()
        // Registering under this key makes the registry call saveState for this provider.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    constructor(host: a) {
        kind = 0
        source = host
    }

}
