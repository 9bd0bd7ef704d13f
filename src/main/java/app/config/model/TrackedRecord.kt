package app.config.model

/**
 * A scene's animation: the [title] shown over it, the [text] while it runs, and the frame spans that it plays:
 * [start] once at the beginning, [loop] while the scene's task runs, [end] once when it is done (null: not played).
 */
class TrackedRecord(val title: String, val text: String, val start: GridPoint?, val loop: GridPoint?, val end: GridPoint?)
