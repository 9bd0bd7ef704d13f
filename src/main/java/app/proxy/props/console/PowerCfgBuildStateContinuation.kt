/*
 * Resumes SummaryItem.buildState after a suspension, carrying the result, the label and two saved
 * objects between steps of its state machine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.proxy.props.console

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of SummaryItem.buildState; holds its result, label and saved values.
 */
/*synthetic*/ class PowerCfgBuildStateContinuation(
    val outer: ConsoleListFragment.SummaryItem,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var savedValue: Any? = null
    var label: Int = 0
    var savedExtra: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit is set on the label before buildState is re-entered with this continuation,
        // and the lower bits keep the step.
        this.label = this.label or Int.MIN_VALUE
        return outer.buildState(null, this)
    }
}
