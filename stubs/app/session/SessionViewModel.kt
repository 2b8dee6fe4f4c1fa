// Stand-in for Firebase Sessions' session-data store (R8 renamed): the flow of session data it reads, and the latest one its observer keeps.
package app.session

import app.session2.SessionDetails
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow

class SessionViewModel(val sessionEvents: Flow<SessionDetails>) {
    val currentSession = AtomicReference<SessionDetails?>()
}
