package app.ad.common.sdk.base

import app.ad.loader.DefaultTitleProvider
import logging.LogHelper

/** The log categories of the ad SDK's side of the app, each with the log it writes to. */
enum class LogCategory(val logger: LogHelper) {
    AD(DefaultTitleProvider),
}
