package app.news.feed.core

import app.config.cache2.AppProxy

/** The device and app values that the feed service takes. */
object DeviceInfo {
    fun deviceId(): String = AppProxy.getDeviceId()

    fun appVersion(): String = AppProxy.appVersion()

    fun channel(): String = AppProxy.getChannel()

    /** [deviceId], as the change-background editor asks it. */
    @JvmStatic
    fun getId(): String = deviceId()
}
