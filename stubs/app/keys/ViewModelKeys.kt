// The holder into which the app's R8 build moved Lifecycle's VIEW_MODEL_KEY (app.keys.ViewModelKeys): the real key.
package app.keys

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelKeys {
    /** The key under which a ViewModelProvider passes the view model's key in the creation extras. */
    @JvmField
    val VIEW_MODEL_KEY: CreationExtras.Key<String> = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
}
