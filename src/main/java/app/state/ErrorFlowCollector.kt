/*
 * Reports a failed flow by posting a new StateResult with ERROR status and cleared data to the
 * StateSource.
 */
package app.state

import state.LoadStatus
import app.model.StateResult
import app.model.StateSource
import kotlinx.coroutines.flow.FlowCollector

class ErrorFlowCollector(
    private val source: StateSource
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        throwable: Throwable
    ) {
        source.postValue(StateResult().apply {
            status = LoadStatus.ERROR
            data = null
        })
    }
}
