package app.config.model

/** A scene's task list: its title ([key]), a description ([value], empty for none) and the steps ([entries]). */
class Header(val key: String, val value: String, val entries: List<TaggedAction>?)
