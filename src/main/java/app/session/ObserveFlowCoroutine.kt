/*
 * Collects the view model's session events until the flow completes or the coroutine is cancelled.
 */
package app.session

import common.SessionCollector

suspend fun observeSessionFlow(viewModel: SessionViewModel) {
    viewModel.sessionEvents.collect(SessionCollector(viewModel, 2))
}
