package app.news.popup

import app.ads.data.FormEntry
import app.scene.registry.Scene

/** The registry's news pop-up: no file names its texts or steps, so it holds only its entry. */
class NewsPopupTabs : Scene() {
    override fun createInstance(): FormEntry {
        return FormEntry(1, "", "", "", "", "", "", "", "").apply {
            position = 24
        }
    }
}
