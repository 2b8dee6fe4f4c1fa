/*
 * Signals that a load has started by posting a new StateResult with LOADING status and null data
 * to the StateSource.
 */
package app.state

import state.LoadStatus
import app.model.StateResult
import app.model.StateSource
import kotlinx.coroutines.flow.FlowCollector

class LoadingFlowCollector(
    private val source: StateSource
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>
    ) {
        source.postValue(StateResult().apply {
            status = LoadStatus.LOADING
            data = null
        })
    }
}
