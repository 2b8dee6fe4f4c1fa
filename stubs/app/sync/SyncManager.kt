// Stand-in for the manager of an unidentified SDK's event queue: the request builder, whether it is active, and the controller that flushes.
package app.sync

interface SyncManager {
    val handler: RequestHandler
    val isActive: Boolean
    val controller: Any

    interface RequestHandler {
        fun buildRequest()
    }
}
