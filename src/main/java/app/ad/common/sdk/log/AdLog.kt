package app.ad.common.sdk.log

import app.ad.common.sdk.base.LogCategory
import logging.LogHelper

/** Logs [message] under [tag] in the log of [category]. */
fun adLog(category: LogCategory, tag: String, message: String) = LogHelper.log(category.logger, tag, message)
