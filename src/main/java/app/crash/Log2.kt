package app.crash

import android.util.Log
import app.codec.base64.Base64Decoder

/**
 * The app's log: messages go to the Android log under a tag, [tag] by default. The application delegate sets
 * [tag], the message prefix and [runner] (the set-up of the log output, which sets [minLevel]) at start.
 */
object Log2 {
  /** Default tag. */
  @JvmField
  var tag: String = ""

  /** The task that set the log output up. */
  @JvmField
  var runner: Runnable? = null

  /** Lowest priority that is written (android.util.Log levels). */
  @JvmField
  var minLevel: Int = Log.VERBOSE

  private var messagePrefix: String = ""

  val logger = create(
    Base64Decoder.decodeBase64WithKey(byteArrayOf(), 81))

  fun logInfo(msg1: String, msg2: String) {
    logger.info("$msg1 $msg2")
  }

  fun logError(msg1: String, msg2: String) {
    logger.error("$msg1 $msg2")
  }

  fun logError(e: Throwable, msg: String) = logger.error(msg, e)

  fun logError(msg: String) = error(msg)

  fun setPrefix(prefix: String) {
    messagePrefix = prefix
  }

  @JvmStatic
  fun log(msg: String) = defaultEvent().info(msg)

  fun log(tag: String, msg: String) = create(tag).info(msg)

  fun logMessage(tag: String, msg: String) = log(tag, msg)

  fun error(msg: String) = defaultEvent().error(msg)

  fun info(msg: String) = defaultEvent().info(msg)

  fun d(msg: String) = defaultEvent().debug(msg)

  fun warn(msg: String) = defaultEvent().warn(msg)

  fun info(name: String, msg: String) = tag(name).info(msg)

  fun error(name: String, msg: String) = tag(name).error(msg)

  /** [error] under a tag, as the camera home ad dialog calls it. */
  fun e(name: String, msg: String) = error(name, msg)

  /** Whether messages of [level] (0 verbose, 1 debug, 2 info, 3 warn, 4 error) are written. */
  fun isLoggable(level: Int): Boolean = level + Log.VERBOSE >= minLevel

  fun exception(e: Throwable, msg: String) = defaultEvent().error(msg, e)

  /** Logs an exception that was caught and passed over (SafeDelegate2's form of [exception]). */
  fun recordException(e: Throwable, msg: String) = exception(e, msg)

  fun error(e: Throwable, msg: String) = exception(e, msg)

  /** A log that writes under [name]. */
  fun create(name: String): ClickEvent = ClickEvent(name)

  /** A log that writes under [name] (LinkOpener's form of [create]). */
  fun get(name: String): ClickEvent = ClickEvent(name)

  fun createEvent(name: String): ClickEvent = ClickEvent(name)

  fun tag(name: String): ClickEvent = ClickEvent(name)

  fun withTag(name: String): ClickEvent = ClickEvent(name)

  /** Called as `Log2.init(name)` too: the log under [name]. */
  fun init(name: String): ClickEvent = ClickEvent(name)

  /** Called as `MainLog.logI(tag, msg)` too: [msg] at info level under [tag]. */
  fun logI(tag: String, msg: String) = create(tag).info(msg)

  fun forTag(name: String): ClickEvent = ClickEvent(name)

  /** A log that writes under [name] (the CPU loader's form of [create]). */
  fun of(name: String): ClickEvent = ClickEvent(name)

  /** A log that writes under the default [tag]. */
  fun defaultEvent(): ClickEvent = ClickEvent(null)

  /** A log that writes under [name]. */
  fun getLogger(name: String): ClickEvent = ClickEvent(name)

  /** A log that writes under [name] (the downloader's form of [getLogger]). */
  fun logger(name: String): ClickEvent = ClickEvent(name)

  /** The default log (the news-feed tab code's `LogManager.logger()`). */
  fun logger(): ClickEvent = defaultEvent()

  /** A log for the event [name] (EventLogs' form of [create]). */
  fun newEvent(name: String): ClickEvent = ClickEvent(name)

  /** A log under one tag; a null name stands for the default [tag]. Callers name it [Logger] or [ClickEvent]. */
  open class Logger(private val name: String?) {
    fun debug(msg: String) = write(Log.DEBUG, msg, null)

    fun v(msg: String) = write(Log.VERBOSE, msg, null)

    fun d(msg: String) = debug(msg)

    fun i(msg: String) = info(msg)

    fun e(msg: String) = error(msg)

    fun info(msg: String) = write(Log.INFO, msg, null)

    fun log(msg: String) = info(msg)

    /** Called as `print` too (the ad loader's form of [info]). */
    fun print(msg: String) = info(msg)

    fun report(msg: String) = info(msg)

    fun warn(msg: String) = write(Log.WARN, msg, null)

    fun error(msg: String, e: Throwable? = null) = write(Log.ERROR, msg, e)

    fun error(e: Throwable, msg: String) = error(msg, e)

    fun log(e: Throwable, msg: String) = error(msg, e)

    fun reportError(msg: String) = error(msg)

    /** Other names callers give [info]: an event sent, set, recorded or called with its message. */
    fun send(msg: String) = info(msg)

    fun set(msg: String) = info(msg)

    fun setMessage(msg: String) = info(msg)

    /** Called as `event.setTag(msg)` too (WXManager): [msg] at info level. */
    fun setTag(msg: String) = info(msg)

    fun record(msg: String) = info(msg)

    fun reportEvent(msg: String) = info(msg)

    fun label(msg: String) = info(msg)

    operator fun invoke(msg: String) = info(msg)

    private fun write(priority: Int, msg: String, e: Throwable?) {
      if (priority < minLevel) return
      val text = if (e == null) messagePrefix + msg else messagePrefix + msg + '\n' + Log.getStackTraceString(e)
      Log.println(priority, name ?: tag, text)
    }
  }

  /** The log that [create], [tag] and [getLogger] give: a [Logger]. */
  /** The log as the scratch card's model names it ([ClickEvent] is one). */
  open class Printer(name: String?) : Logger(name)

  class ClickEvent(name: String?) : Printer(name)
}
