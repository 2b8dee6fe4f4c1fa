// Stand-in for an R8-merged Firebase Sessions flow collector (several lambdas in one class, picked by kind; 2 observes the session data): keeps each session the flow emits as the store's current one.
package common

import app.session.SessionViewModel
import app.session2.SessionDetails
import kotlinx.coroutines.flow.FlowCollector

class SessionCollector(private val viewModel: SessionViewModel, kind: Int) : FlowCollector<SessionDetails> {
    override suspend fun emit(value: SessionDetails) {
        viewModel.currentSession.set(value)
    }
}
