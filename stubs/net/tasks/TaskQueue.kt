// Stand-in for OkHttp's TaskQueue (okhttp3.internal.concurrent) as the stream timeout (net.galtator) uses it: runs
// scheduled tasks one at a time on a daemon thread named after the queue.
package net.tasks

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class TaskQueue(name: String) {
    private val executor = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, name).apply { isDaemon = true }
    }

    /** Runs [task] after [delayNanos] nanoseconds. */
    fun schedule(task: Runnable, delayNanos: Long) {
        executor.schedule(task, delayNanos, TimeUnit.NANOSECONDS)
    }
}
