package app.gallery.media.job

import app.feature.gallery.job.CleanupJob

/** Runs the gallery's clean-up jobs, each at once on the caller's thread. */
class RemoveExecutor {

    fun execute(job: CleanupJob): Boolean = job.doJob()

    fun addJob(job: CleanupJob): Boolean = execute(job)
}
