package app.scene.popup.data.source.task

/** A pop-up's data source that loads itself when its page is first visible. */
interface SuspendTask {
    suspend fun load()
}
