package common.media.session

import androidx.media2.common.MediaItem

/** A media session's runner: tasks are [post]ed to its thread, where it takes the player's events. */
interface Action {
    fun post(task: Runnable)

    fun onEvent(item: MediaItem?, what: Int, extra: Int)
}
