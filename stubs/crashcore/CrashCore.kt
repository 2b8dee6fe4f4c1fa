// Stand-in for Firebase Crashlytics' breadcrumb plumbing (firebase-crashlytics): a breadcrumb handler whose core writes timed log lines through its controller's task queue; the lines go to logcat, nothing is sent.
package crashcore

import android.util.Log

class BreadcrumbHandler(val core: CrashCore)

class CrashCore(val controller: CrashController) {
    /** When the core started; breadcrumb times count from here. */
    val startTime: Long = System.currentTimeMillis()
}

class CrashController {
    val taskQueue = TaskQueue()

    fun writeToLog(elapsedMillis: Long, message: String) {
        Log.d("FirebaseCrashlytics", "$elapsedMillis $message")
    }
}

/** Runs each submitted task in order, on the caller's thread. */
class TaskQueue {
    fun submit(task: Runnable) {
        task.run()
    }
}

class LogWriteTask(
    private val controller: CrashController,
    private val elapsedMillis: Long,
    private val message: String
) : Runnable {
    override fun run() = controller.writeToLog(elapsedMillis, message)
}
