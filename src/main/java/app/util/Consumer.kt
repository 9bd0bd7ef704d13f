package app.util

/** Takes one value, as the console items' change listener imports it. */
typealias Consumer<T> = util.function.Consumer<T>
