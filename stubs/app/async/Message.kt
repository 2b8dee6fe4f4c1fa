// Stand-in for DataStore's internal actor messages (SingleProcessDataStore.Message: Read and Update).
package app.async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

/** A message to the store's actor; [lastState] is the state its sender saw. */
sealed class Message {
    abstract val lastState: StateValue?
}

/** Asks the store to read its file, unless the state changed since [lastState]. */
class ReadMessage(override val lastState: StateValue?) : Message()

/**
 * Asks the store to run [transform] on its data in [callerContext] and to write the result;
 * [ack] completes with the data now stored, or with the failure.
 */
class UpdateMessage(
    val transform: suspend (Any?) -> Any?,
    val ack: CompletableDeferred<Any?>,
    override val lastState: StateValue?,
    val callerContext: CoroutineContext,
) : Message()
