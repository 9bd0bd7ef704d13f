package events.core.base.function

/** The registry's callback taker ([util.function.Consumer]), under the package that the mode switcher imports. */
typealias Consumer<T> = util.function.Consumer<T>
