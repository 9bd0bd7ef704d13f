package app.js.bridge.webview.call.arg

import org.json.JSONObject

/** A string argument of a script call, quoted as a script string. */
class JsStringArg(val value: String) : JsArg {
    override fun toJs(): String = JSONObject.quote(value)
}
