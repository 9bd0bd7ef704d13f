package reactive.core.api.events

/** An event of the feed's log stream, as the feed's [app.ad.ui.MessageLogger] takes it (no member is read). */
class LogEvent
