/*
 * Feeds messages into an unlimited channel and launches a QueueConsumer in scope only when
 * pendingCount goes up from zero.
 */
package app.async

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch

class MessageQueue(
  val scope: CoroutineScope,
  onComplete: DispatchLambda,
  onUndeliveredElement: TypeSerializerFactory,
  consumeMessage: StateCollector,
) {
  val consumeMessage: suspend (Message) -> Unit = consumeMessage
  val channel = Channel<Message>(Channel.UNLIMITED)
  val pendingCount = AtomicInteger(0)

  init {
    // With no Job in the scope's context, no completion handler is registered.
    scope.coroutineContext[Job]?.invokeOnCompletion(
      QueueCompletionHandler(onComplete, this, onUndeliveredElement, 0)
    )
  }

  fun enqueue(msg: Message) {
    val result = channel.trySend(msg)
    if (result.isClosed) {
      // A closed channel rethrows its close cause, or ClosedSendChannelException if it was closed
      // without one.
      throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
    }
    // An unlimited channel that is still open accepts every trySend, so this check only guards
    // that rule.
    check(result.isSuccess)

    // Only the first pending message starts a consumer.
    if (pendingCount.getAndIncrement() == 0) {
      scope.launch(block = QueueConsumer(this))
    }
  }

}
