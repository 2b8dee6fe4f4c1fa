package state

import androidx.lifecycle.MutableLiveData

/**
 * The state of a load that a view model publishes and a screen observes.
 */
open class StateSource<T> : MutableLiveData<T>()
