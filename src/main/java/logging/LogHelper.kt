package logging

import app.ad.loader.AdActivityLauncher
import app.codec.base64.Base64Decoder
import app.storage.cache.AppDirProvider

open class LogHelper {
    open var tag: String = Base64Decoder.decode(byteArrayOf(), 203)
}

fun LogHelper.logDebug(message: String, tag: String, throwable: Throwable? = null) {
    LogPrinter.instance.log(
        level = 3,
        tag = AppDirProvider.rootDirName,
        msg = "$message,$tag",
        throwable = null
    )
}

fun LogHelper.logInfo(message: String, tag: String, throwable: Throwable? = null) {
    LogPrinter.instance.log(
        level = 4,  // INFO
        tag = this.tag,
        msg = "$message,$tag",
        throwable = null
    )
}

fun LogHelper.logWarn(message: String, tag: String, throwable: Throwable? = null) {
    LogPrinter.instance.log(
        level = 5,  // WARN
        tag = AdActivityLauncher.title,
        msg = "$message,$tag",
        throwable = null
    )
}

fun LogHelper.logError(message: String, tag: String, throwable: Throwable? = null) {
    LogPrinter.instance.log(
        level = 6,  // ERROR
        tag = this.tag,
        msg = "$message,$tag",
        throwable = null
    )
}
