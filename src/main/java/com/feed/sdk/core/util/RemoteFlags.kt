package com.feed.sdk.core.util

import app.config.cache2.ThrottleGate

/** Whether the remote flag that holds the feed tab back is set (the gate's remote flag). */
object RemoteFlags {
    fun hasRemoteFlag(): Boolean = ThrottleGate.isRemoteFlagEnabled()
}
