package app.async.config

import kotlinx.coroutines.Job

/** How the async call adapter runs its calls: the job that their deferreds belong to ([parent]; none by [DEFAULT]). */
class AsyncConfig(val parent: Job?) {
    companion object {
        @JvmField
        val DEFAULT = AsyncConfig(null)
    }
}
