package app.intent.handler.callback.background

/** Told when the app goes to the background (true) or leaves it (false). */
interface BackgroundCallback {
    fun onChanged(isBackground: Boolean)
}
