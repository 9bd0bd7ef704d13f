package app.open.ui.startup.log

import android.util.Log

/** The start-up record: the launcher's steps write what they begin and end to the log through [getRequester]. */
object InstaAppHooker {

    private val requester = Requester()

    fun getRequester(): Requester = requester

    class Requester {
        fun record(message: String) {
            Log.i("InstaAppHooker", message)
        }
    }
}
