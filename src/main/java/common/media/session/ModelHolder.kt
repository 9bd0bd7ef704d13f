package common.media.session

import androidx.media2.common.MediaItem

/** A player event on [item] ([what], [extra]) that, once posted, is handed to [action] on its thread. */
class ModelHolder(
    private val action: Action,
    private val item: MediaItem?,
    private val what: Int,
    private val extra: Int
) : Runnable {
    override fun run() {
        action.onEvent(item, what, extra)
    }
}
