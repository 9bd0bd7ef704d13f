package app.networktest.coroutine

import kotlinx.coroutines.delay

/**
 * Coroutine: waits 200ms then sets progress to 100.
 * Implementation: [run] delays 200ms, then sets [viewModel.progress] to 100f.
 */
class TaskDataDelayCoroutine(
    private val viewModel: NetworkTestViewModel
) {

    suspend fun run(): Boolean {
        delay(200L)
        viewModel.progress.value = 100f
        return true
    }
}
