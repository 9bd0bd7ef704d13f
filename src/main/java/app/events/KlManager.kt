package app.events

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

    companion object {
        @JvmStatic
        val instance: KlManager by lazy { KlManager() }

        /** The store key of the lock screen's fetch counter ([fetchCoroutine]). */
        const val keyName = "app.events.KlManager.fetchCount"
    }
}
