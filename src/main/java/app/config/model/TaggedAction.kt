package app.config.model

/**
 * One step of a scene's task list: its [tag] (the row's title) and the [action] that does the work and tells
 * whether it went through. [state] is the row's state as the task list shows it (2 running, 3 done, else idle).
 */
class TaggedAction(val tag: String, val action: suspend () -> Boolean) {
    var state: Int = 0
}
