// Stand-in for DataStore's internal actor (SimpleActor): the handler run when the actor's scope completes.
package app.async

/**
 * Runs [onComplete] with the scope's cause, closes [queue]'s channel with it and hands every message
 * still queued to [onUndeliveredElement]. [kind] is the merged lambda's kind; only 0 is made.
 */
class QueueCompletionHandler(
    val onComplete: DispatchLambda,
    val queue: MessageQueue,
    val onUndeliveredElement: TypeSerializerFactory,
    val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onComplete.invoke(e = cause)
        queue.channel.close(cause)
        while (true) {
            val msg = queue.channel.tryReceive().getOrNull() ?: break
            onUndeliveredElement.invoke(msg, cause)
        }
    }
}
