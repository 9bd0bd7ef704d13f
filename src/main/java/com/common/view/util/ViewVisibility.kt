package com.common.view.util

import android.view.View
import app.codec.StringDecoder

/** Stand-in for hidden-string helpers: each checks its view with the [StringDecoder.token] of its payload and key as the message, then sets the visibility. */
object ViewVisibility {
    @JvmStatic fun applyVisibility(payload: ByteArray, key: Int, view: View?, visibility: Int) {
        requireNotNull(view) { StringDecoder.token(payload, key) }.visibility = visibility
    }

    @JvmStatic fun updateVisibility(payload: ByteArray, key: Int, view: View?, visibility: Int) {
        requireNotNull(view) { StringDecoder.token(payload, key) }.visibility = visibility
    }
}
