package app.framework.android.base.ui.task

/**
 * One task of the app's start, run by the launcher: [startAdFlow] begins it; the task reports its end through the
 * callbacks it was built with.
 */
abstract class StartupTask {
    abstract fun startAdFlow()
}
