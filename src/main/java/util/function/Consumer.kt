package util.function

/** Takes one value (a callback from a [app.intent.handler.CallbackRegistry]), which may be null. */
fun interface Consumer<T> {
    fun accept(value: T?)
}
