package app.feature.gallery.job

/** A unit of the gallery's clean-up work (bin, purge, restore); [doJob] runs it and tells whether it ran. */
interface CleanupJob {

    fun doJob(): Boolean

    /** The item that a job works on: a media record on its way to the bin, or a record of the bin. */
    class RemoveWorker(val item: Any)
}
