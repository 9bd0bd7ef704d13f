package app.core.pipe

import app.account.settings.RemoteConfig

/** The pipe that asks for a flow page: its session key tells whether the page stays on screen. */
interface ImageProxy {
    fun getSessionKey(): String

    /** A flow rule as the pipe hands it on (the server's rule: name = placement, extra label = page style). */
    class AdCapability : RemoteConfig.UrlRule()
}
