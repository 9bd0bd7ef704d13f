package app.common.base.libcommon.report

/** Counts the award dialog's native ads that were shown. */
object AdShowRecorder {
    @Volatile
    var count = 0
        private set

    fun record() {
        count++
    }
}
