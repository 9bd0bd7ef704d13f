package app.ads.sdk.data.identity

import app.config.cache2.AppProxy

/** The id that reports name this client by: the device id of the app's info. */
object ClientIdentity {
    @JvmStatic
    fun get(): String = AppProxy.getDeviceId()
}
