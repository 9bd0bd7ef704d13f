package core.scenes.feature.popup.log

import app.crash.Log2
import app.events.EventLogs

/** The pop-ups' loggers: the flow's (the app's tertiary event log, as the flow model logs) and the scenes'. */
object PopupLog {
    fun flowLogger(): Log2.ClickEvent = EventLogs.createTertiary()

    fun sceneLogger(): Log2.ClickEvent = EventLogs.createTertiary()
}
