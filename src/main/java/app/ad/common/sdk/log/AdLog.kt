package app.ad.common.sdk.log

import logging.LogHelper

/** Logs [message] under [tag] in the log [category]. */
fun adLog(category: LogHelper, tag: String, message: String) = LogHelper.log(category, tag, message)
