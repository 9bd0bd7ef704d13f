/*
 * Runs a two-argument suspend lambda that posts whether DebugCacheManager reports the marker into
 * the view model's resultLiveData. create makes a fresh copy bound to the same view model, and
 * invoke runs that copy at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.proxy.props.console

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body of ConsoleViewModel.syncData: posts the current marker state to the view model.
 */
/* synthetic */ class SyncDataSuspendLambda(
    val viewModel: ConsoleViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        result.throwOnFailure()
        // postValue works from any thread, and observers get the value later on the main thread.
        viewModel.resultLiveData.postValue(DebugCacheManager.isMarkerPresent())
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SyncDataSuspendLambda(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val lambda = create(value, completion as Continuation<*>) as SyncDataSuspendLambda
        // The body never suspends, so invoke always returns Unit.
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }
}
