/*
 * Holds the suspended state of PipeAdLoader.loadFragment between resumptions, namely the label,
 * the last result and the saved locals. On resume, invokeSuspend stores the outcome and flags the
 * label, then calls loadFragment again with this same continuation so that it carries on from the
 * saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ads.loader

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadFragmentContinuation(
  val host: PipeAdLoader,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var element: Any? = null

  var label: Int = 0

  var result: Any? = null

  var savedFragment: Any? = null

  var savedHost: Any? = null

  var savedRequest: Any? = null

  public override fun invokeSuspend(outcome: Result<Any?>): Any? {
    result = outcome.value
    // Setting the sign bit lets loadFragment recognise this object as its own resumed continuation
    // rather than one passed in by a caller.
    label = (label or Integer.MIN_VALUE)
    // Re-enters the host's suspend function with this continuation.
    val target: suspend PipeAdLoader.() -> Any? = PipeAdLoader::loadFragment
    return target.startCoroutineUninterceptedOrReturn(host, this)
  }
}
