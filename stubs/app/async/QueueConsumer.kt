// Stand-in for DataStore's internal actor (SimpleActor): the consumer coroutine that offer starts.
package app.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Handles [queue]'s messages one by one until none is pending, stopping when its scope is cancelled. */
class QueueConsumer(val queue: MessageQueue) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(queue.pendingCount.get() > 0)
        do {
            queue.scope.ensureActive()
            queue.consumeMessage(queue.channel.receive())
        } while (queue.pendingCount.decrementAndGet() != 0)
    }
}
