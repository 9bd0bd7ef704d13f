package app.storage.cache

import logging.LogHelper
import logging.logInfo
import support.text.StringCipher

internal object AppDirProvider : LogHelper() {
    override var tag: String = StringCipher.decode(byteArrayOf(), 26)

    /** The provider's log category, as callers reach it (`AppDirProvider.logger.log(tag, message)`). */
    val logger: LogHelper get() = this

    /** Logs [message] under [tag] at info level (`AppDirProvider.logI(tag, message)`). */
    fun logI(tag: String, message: String) = logInfo(message, tag)
    
}
