package app.ad.loader

import logging.LogHelper

/** The log category under which the ad SDK's start-up results are logged (`LogHelper.log(AdActivityLauncher.tag, ..)`). */
object AdActivityLauncher {
    @JvmField
    val tag: LogHelper = LogHelper()
}
