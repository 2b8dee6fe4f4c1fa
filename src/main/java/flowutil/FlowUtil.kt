package flowutil

import kotlinx.coroutines.flow.Flow
import state.StateSource

/**
 * Collects the flow and publishes each item in [target]. Items come from a background coroutine,
 * so they are posted to the main thread; an item posted before the previous one was delivered
 * replaces it.
 */
suspend fun <T> Flow<T>.collectInto(target: StateSource<T>) {
    collect { target.postValue(it) }
}
