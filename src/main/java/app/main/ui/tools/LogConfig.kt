package app.main.ui.tools

import fragment.navigation.NavigationLogTag
import logging.LogHelper

/** The log of the news pages: [logger] writes in the news pages' category ([NavigationLogTag]). */
object LogConfig {
    val logger = Logger()

    class Logger {
        fun log(tag: String, message: String) = LogHelper.log(NavigationLogTag.instance, tag, message)
    }
}
