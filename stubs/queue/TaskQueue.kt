// Stand-in for the Open Measurement SDK's async task queue (shipped inside ad SDKs, served by no registry): runs its walker
// tasks (tracking.BaseTask) one after another, each starting when the one before delivered.
package queue

import java.util.ArrayDeque
import java.util.concurrent.Executors
import tracking.BaseTask

class TaskQueue {
    private val pending = ArrayDeque<BaseTask>()
    private val executor = Executors.newSingleThreadExecutor()

    /** The task running now; null when the queue is idle. */
    @JvmField
    var currentTask: BaseTask? = null

    /** Queues [task]; it starts at once when nothing is running. */
    fun add(task: BaseTask) {
        task.queue = this
        pending.add(task)
        if (currentTask == null) runNext()
    }

    /** Starts the next queued task, if any. */
    fun runNext() {
        val task = pending.poll() ?: return
        currentTask = task
        task.executeOnExecutor(executor)
    }
}
