// Stand-in for Firebase DataTransport's WorkScheduler (download.DownloadJobDispatcher): runs an upload attempt again later,
// after a delay that doubles with each attempt.
package download

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import tasks.DownloadItem

class DownloadJobDispatcher(private val upload: (DownloadItem, Int) -> Unit) {
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    private val pending = HashSet<DownloadItem>()

    /** Schedules attempt [attempt] for [item]; unless [force], not when one is already waiting for it. */
    fun dispatch(item: DownloadItem, attempt: Int, force: Boolean) {
        synchronized(pending) {
            if (!pending.add(item) && !force) return
        }
        val delayMs = minOf(BASE_DELAY_MS shl (attempt - 1).coerceIn(0, 12), MAX_DELAY_MS)
        scheduler.schedule({
            synchronized(pending) { pending.remove(item) }
            upload(item, attempt)
        }, delayMs, TimeUnit.MILLISECONDS)
    }

    private companion object {
        const val BASE_DELAY_MS = 30_000L
        const val MAX_DELAY_MS = 24L * 60 * 60 * 1000
    }
}
