package app.config.runtime.global

import app.config.cache2.AppProxy

/** The device's id, as the change-background editor asks it. */
object DeviceInfo {
    @JvmStatic
    fun getId(): String = AppProxy.getDeviceId()
}
