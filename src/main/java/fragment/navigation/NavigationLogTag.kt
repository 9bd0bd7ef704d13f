package fragment.navigation

import logging.LogHelper

/**
 * The log category of the news pages and their loads: [instance] (also [get]) is handed to [LogHelper.log],
 * [log] writes one line in it.
 */
class NavigationLogTag : LogHelper() {

    companion object {
        @JvmField
        val instance = NavigationLogTag()

        @JvmStatic
        fun get(): NavigationLogTag = instance

        /** Logs [message] under [tag] in the news pages' category. */
        @JvmStatic
        fun log(tag: String, message: String) = LogHelper.log(instance, tag, message)
    }
}
