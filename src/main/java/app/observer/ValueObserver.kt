package app.observer

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to [onValue]; the home screen observes the network
 * state with it (kind 1, the only kind used).
 */
class ValueObserver<T>(val kind: Int, private val onValue: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        onValue(value)
    }
}
