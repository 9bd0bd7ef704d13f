/*
 * Groups callback interfaces for success or failure results and for lifecycle-style progress
 * events, plus one shared AdSettings instance.
 */
package app.ad.ui

import app.account.settings.AdSettings
import app.codec.StringDecoder

interface Listeners {

    interface Callback2<in A, in B> {
        fun onResult(a: A)
        fun onFailure(b: B)
    }

    interface ExtendedCallback<A, B> : Callback2<A, B> {
        fun onStart(message: String)
        fun onPause()
        fun onResume()
        fun onStop()
        fun onDestroy()
        fun onUpdate(message: String)
    }

    companion object {
        @JvmField
        val settings = AdSettings().apply { setValue(StringDecoder.decode(byteArrayOf(), 137)) }
    }
}
