// Stand-in for a library's one-shot result event (unidentified; R8 merged the observer that handles it into DispatchLambda kind 12): handled is set once it has been acted on.
package app.events

class SyncResult {
    var handled: Boolean = false
}
