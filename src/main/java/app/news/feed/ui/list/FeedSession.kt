package app.news.feed.ui.list

import android.os.SystemClock

/** A feed list's reading session: when it started and stopped, and the rows shown and tapped in it. */
class FeedSession {

    class Controller {
        var startedAt = 0L
            private set
        var clicks = 0
            private set
        var shown = 0
            private set

        fun start(tag: String) {
            startedAt = SystemClock.elapsedRealtime()
            clicks = 0
            shown = 0
        }

        fun onItemClicked() {
            clicks++
        }

        fun onItemShown() {
            shown++
        }

        /** How long the session ran, in ms, until [stop]. */
        var duration = 0L
            private set

        fun stop(tag: String) {
            if (startedAt == 0L) return
            duration = SystemClock.elapsedRealtime() - startedAt
            startedAt = 0L
        }
    }
}
