package app.gallery.ui.recycle.worker

/** The bin job's record holder under the name the preview's restore calls it by. */
typealias RemoveWorker = app.feature.gallery.job.CleanupJob.RemoveWorker
