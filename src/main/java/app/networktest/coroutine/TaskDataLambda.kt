/*
 * Runs the view model's network delay step, then sets progress to 30 and returns true.
 */
package app.networktest.coroutine

/**
 * 数据获取 Lambda
 */
class TaskDataLambda(private val viewModel: NetworkTestViewModel) {
    /**
     * 执行任务后将进度设为 30
     * 
     * @return Boolean
     */
    suspend operator fun invoke() = viewModel.run {
        testNetDelay()
        // Progress changes only after testNetDelay returns; if it throws, progress stays
        // unchanged.
        progress.value = 30f
        true
    }
}
