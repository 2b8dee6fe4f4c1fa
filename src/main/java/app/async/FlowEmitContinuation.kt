/*
 * Holds the state needed to resume a suspended emit on owner: the result the coroutine was resumed
 * with and a label marking its suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.async

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

@Suppress("EXPOSED_SUPER_CLASS")
class FlowEmitContinuation(val owner: FlowCollector<Any?>, completion: Continuation<Any?>) : ContinuationImpl(completion)
{
  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any?
  {
    this.result = result
    // Setting the sign bit tells emit that it is being resumed with this existing continuation
    // rather than called afresh.
    this.label = this.label or Int.MIN_VALUE
    // Re-enters emit with this continuation so that it resumes where it suspended.
    val emit: suspend Any?.() -> Unit = owner::emit
    return emit.startCoroutineUninterceptedOrReturn(null, this as Continuation<Unit>)
  }
}
