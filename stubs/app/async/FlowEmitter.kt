// Stand-in for the flow collector whose suspended emit FlowEmitContinuation resumes (DataStore's data flow).
package app.async

import kotlinx.coroutines.flow.FlowCollector

typealias FlowEmitter = FlowCollector<Any?>
