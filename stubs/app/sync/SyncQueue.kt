// Stand-in for an unidentified SDK's event queue (R8 merged its drain and flush tasks into app.sync): its lock, queued items, manager, and the persist and flush steps the drain runs.
package app.sync

interface SyncQueue {
    val lock: Any
    val items: Iterable<Any?>
    val manager: SyncManager
    fun persist()
    fun scheduleFlush()
}
