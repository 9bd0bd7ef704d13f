package app.intent.handler.callback.foreground

/** Told when the app comes to the foreground (true) or leaves it (false). */
interface ForegroundCallback {
    fun onChanged(isForeground: Boolean)
}
