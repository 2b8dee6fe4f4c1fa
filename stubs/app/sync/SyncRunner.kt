// Stand-in for a library's re-runnable step (unidentified; R8 merged the observer that re-runs it on a result into DispatchLambda kind 12): it keeps its last input and runs its action with each new one.
package app.sync

class SyncRunner(private var input: Any?, private val action: (Any?) -> Unit) {

    fun get(): Any? = input

    /** Stores [value] and runs the action with it when it differs from the last input, or always when [force] is set. */
    fun update(value: Any?, force: Boolean) {
        if (!force && value == input) return
        input = value
        action(value)
    }
}
