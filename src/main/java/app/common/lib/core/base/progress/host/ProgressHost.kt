package app.common.lib.core.base.progress.host

/** A page that shows a progress view while it loads and can be asked to load again. */
interface ProgressHost {
    fun showProgress()

    fun hideProgress(show: Boolean, error: Throwable?)

    fun onRefreshRequested()
}
