package app.js.bridge.webview.call.arg

/** An argument of a script call, written as script source. */
interface JsArg {
    fun toJs(): String
}
