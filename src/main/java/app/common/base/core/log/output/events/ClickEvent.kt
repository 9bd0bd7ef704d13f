package app.common.base.core.log.output.events

/** The tagged log that the throttles write to: the app's [app.crash.Log2.ClickEvent]. */
typealias ClickEvent = app.crash.Log2.ClickEvent
