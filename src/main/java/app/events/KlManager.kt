package app.events

import android.content.Context
import android.content.Intent
import java.util.concurrent.CopyOnWriteArrayList

/** The lock screen's switch: whether it shows ([enabled]) and when that was last set ([updateTimestamp]). */
class KlManager private constructor() {
    var enabled = true
        private set
    var timestamp = 0L
        private set

    fun updateTimestamp(enabled: Boolean) {
        this.enabled = enabled
        timestamp = System.currentTimeMillis()
    }

    /** Told of the lock screen's broadcasts (the pop-up ad manager ends its running ad job on its own action). */
    fun interface ReceiverCallback {
        fun onBroadcast(context: Context, intent: Intent)
    }

    companion object {
        @JvmStatic
        val instance: KlManager by lazy { KlManager() }

        /** The receivers of the lock screen's broadcasts; each is added once. */
        @JvmStatic
        val receivers = CopyOnWriteArrayList<ReceiverCallback>()

        /** The store key of the lock screen's fetch counter ([fetchCoroutine]). */
        const val keyName = "app.events.KlManager.fetchCount"
    }
}
