package app.base.helper

class StepRunnerLambda(private val runner: StepRunner) {
    suspend operator fun invoke() {
        runner.runStep()
    }
}
