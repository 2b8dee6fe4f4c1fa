package app.wallpaper.adapter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The base of the app's view models: [bgScope] runs background work (network, files, prefs) on
 * the IO dispatcher and is cancelled with the view model.
 */
open class BaseViewModel : ViewModel() {

    val bgScope: CoroutineScope by lazy { CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO) }
}
