/*
 * Runs a suspend block while setting loading, done and error states on a view model's goldData,
 * which the page observes.
 */
package app.common.base

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

suspend inline fun CoroutineScope.launchWithState(
    viewModel: BaseViewModel,
    crossinline block: suspend CoroutineScope.() -> Unit,
    noinline failBlock: ((e: Throwable) -> Unit)? = null
) {
    try {
        viewModel.goldData.value = LoadingState
        block()
        viewModel.goldData.value = EmptyScope
    } catch (e: Exception) {
        // A cancellation is dropped without any state change, so goldData stays at LoadingState.
        if (e !is CancellationException) {
            failBlock?.invoke(e)
            viewModel.goldData.value = MessageState(e.message)
        }
    }
}
