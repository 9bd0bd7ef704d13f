package solvevik.init

import sdk.content.core.internal.feed.settings.TimeSync

/** A signing key's numeric value. */
interface SignKeys {
    fun getValue(): Long

    companion object {
        /** The time that requests are signed with: this device's clock in milliseconds plus the server's offset. */
        @JvmField
        val timeMillis: SignKeys = object : SignKeys {
            override fun getValue(): Long = System.currentTimeMillis() + TimeSync.offset
        }
    }
}
