package app.home.event.model

/** An event posted on the app's event bus: its kind and what it carries. */
data class AppEvent(val type: Int, val data: Any?)
