package logging

import app.ad.loader.DefaultTitleProvider
import app.codec.base64.Base64Decoder
import app.storage.cache.AppDirProvider

open class LogHelper {
    open var tag: String = Base64Decoder.decode(byteArrayOf(), 203)

    companion object {
        private val default = LogHelper()

        /** Logs [message] under [tag] in the log category [category]. */
        fun log(category: LogHelper, tag: String, message: String) = category.log(tag, message)

        /** Logs [message] under [tag] in the default category. */
        fun log(tag: String, message: String) = default.log(tag, message)

        /** Logs [message] under [tag] in the log category [category], at info level. */
        fun i(category: LogHelper, tag: String, message: String) = category.log(tag, message)

        /** Logs [message] under [tag] in the log category [category], at info level (the static call form). */
        fun logInfo(category: LogHelper, tag: String, message: String) = category.logInfo(message, tag)

        /** Logs [message] under [tag] in the log category [category], at error level. */
        fun logError(category: LogHelper, tag: String, message: String) = category.logError(message, tag)

        /** Logs [message] under [tag] in the log category [category], at warning level. */
        fun warn(category: LogHelper, tag: String, message: String) = category.logWarn(message, tag)

        /** The Java call form of [log] with its optional arguments (throwable, default mask, marker). */
        @JvmStatic
        fun log(category: LogHelper, tag: String, message: String, throwable: Throwable?, mask: Int, marker: Any?) =
            category.log(tag, message)

        /** The same call under the name of Kotlin's default-argument form, as the hot-news list calls it from Java. */
        @JvmStatic
        @JvmName("log\$default")
        fun logDefault(category: LogHelper, tag: String, message: String, throwable: Throwable?, mask: Int, marker: Any?) =
            category.log(tag, message)
    }
}

/** Logs [message] under [tag] in this category, at info level. */
fun LogHelper.log(tag: String, message: String) = logInfo(message, tag)

fun LogHelper.logDebug(message: String, tag: String, throwable: Throwable? = null) {
    LogPrinter.instance.log(
        level = 3,
        tag = AppDirProvider.tag,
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
        tag = DefaultTitleProvider.title,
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
