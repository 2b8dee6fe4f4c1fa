/*
 * Runnable that saves the owner queue and schedules a flush only when the item list is empty,
 * while any queued item ends the run with an exception.
 */
package app.sync

import com.applovin.impl.zu

class QueueDrainTask(
    private val owner: SyncQueue,
    flagA: Boolean,
    flagB: Boolean
) : Runnable {
    override fun run() {
        synchronized(owner.lock) {}
        val iterator = owner.items.iterator()
        // any queued item aborts the drain
        if (iterator.hasNext()) {
            zu.p(iterator.next())
            throw NullPointerException()
        }
        owner.persist()
        owner.scheduleFlush()
    }
}
