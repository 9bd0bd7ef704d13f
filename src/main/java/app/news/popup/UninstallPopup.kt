package app.news.popup

import app.ads.data.FormEntry
import app.scene.registry.Scene

/** The registry's pop-up for a removed package: no file names its texts or steps, so it holds only its entry. */
class UninstallPopup : Scene() {
    override fun createInstance(): FormEntry {
        return FormEntry(1, "", "", "", "", "", "", "", "").apply {
            position = 22
        }
    }
}
