// Stand-in for DataStore's internal store states (State, UnInitialized, Data, ReadException, Final), under the names the app's copies of its actor use.
package app.async

/** What the store holds: nothing read yet, the data read, a failed read, or the end of the store. */
sealed class StateValue

/** Nothing has been read yet (DataStore's UnInitialized). */
object IdleState : StateValue()

/** The data read from the file, with the hash code it had when stored (DataStore's Data). */
class PendingState(val value: Any?, val hashCode: Int) : StateValue() {
    fun checkHashCode() {
        check(value.hashCode() == hashCode) {
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        }
    }
}

/** The last read failed with [error]; a later read may try again (DataStore's ReadException). */
class LoadedState(val error: Throwable) : StateValue()

/** The store's scope ended with [error]; no read or update runs any more (DataStore's Final). */
class FailedState(val error: Throwable) : StateValue()
