@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.proxy.props.console

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The summary item's state step in the compiled form that its continuation ([PowerCfgBuildStateContinuation])
 * re-enters: a first call loads the item's value ([AbsConsoleFragment.SimpleConsoleItem.loadValue]) under a new
 * continuation and gives it, or COROUTINE_SUSPENDED while the load waits; the continuation's re-entry (its label
 * marked) gives the loaded value on to [completion].
 */
fun ConsoleListFragment.SummaryItem.buildState(arg: Any?, completion: Continuation<Any?>): Any? {
    val cont = if (completion is PowerCfgBuildStateContinuation && completion.label and Int.MIN_VALUE != 0) {
        completion.label -= Int.MIN_VALUE
        completion
    } else {
        PowerCfgBuildStateContinuation(this, completion)
    }
    when (cont.label) {
        0 -> {
            cont.label = 1
            val value = (suspend { loadValue() }).startCoroutineUninterceptedOrReturn(cont)
            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            return value
        }
        1 -> {
            val result = cont.result
            if (result is Result.Failure) throw result.exception
            return result
        }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
