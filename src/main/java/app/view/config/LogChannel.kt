package app.view.config

import app.ad.loader.DefaultTitleProvider
import logging.LogHelper

/** The log channels of the ad side of the app. */
object LogChannel {
    /** The ad log. */
    @JvmField
    val AD: LogHelper = DefaultTitleProvider
}
