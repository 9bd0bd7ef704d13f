package app.events

import app.codec.base64.Base64Decoder
import codec.text.ByteDecoder
import app.codec.StringDecoder
import app.crash.Log2

/**
 * 事件日志封装类 / Event Logs Wrapper
 *
 * 创建事件 / Create event:
 * - EventLogs.createEvent() - 创建 Event 事件
 * - EventLogs.createPrimary() - 创建 Primary 事件
 * - EventLogs.createSecondary() - 创建 Secondary 事件
 * - EventLogs.createQuaternary() - 创建 Quaternary 事件
 * - EventLogs.createTertiary() - 创建 Tertiary 事件
 */
object EventLogs {

    // 事件名称常量 / Event name constants
    @JvmField
    val PRIMARY_KEY: String
    @JvmField
    val SECONDARY_KEY: String
    @JvmField
    val TERTIARY_KEY: String
    @JvmField
    val QUATERNARY_KEY: String

    // 解码事件名称 / Decode the event names
    init {
        val primaryBytes = byteArrayOf(6, 106)
        ByteDecoder.decodeInPlace(primaryBytes, 109)
        PRIMARY_KEY = String(primaryBytes, Charsets.UTF_8)
        val secondaryBytes = byteArrayOf(52, 88)
        SECONDARY_KEY = StringDecoder.decodeToString(secondaryBytes, 65, secondaryBytes, Charsets.UTF_8)
        val tertiaryBytes = byteArrayOf(-4, -108)
        TERTIARY_KEY = StringDecoder.decodeToString(tertiaryBytes, 151, tertiaryBytes, Charsets.UTF_8)
        val quaternaryBytes = byteArrayOf(6, 103)
        QUATERNARY_KEY = StringDecoder.decodeToString(quaternaryBytes, 114, quaternaryBytes, Charsets.UTF_8)
        val nameBytes = byteArrayOf()
        ByteDecoder.decodeInPlace(nameBytes, 11)
        String(nameBytes, Charsets.UTF_8)
    }

    /**
     * 创建带整数值的参数Map / Create params map with int value
     *
     * @param timestampMs 整数值 / Int value
     * @return 参数Map / Params map
     */
    @JvmStatic
    fun intParams(timestampMs: Int) = mapOf(
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 109) to timestampMs.toString()
    )

    /**
     * 创建 Event 事件 / Create Event event
     *
     * @return 事件对象 / Event object
     */
    /** The default log. */
    @JvmStatic
    fun logger(): Log2.ClickEvent = Log2.defaultEvent()

    /** [logger()] in the property form that the task report calls. */
    val logger: Log2.ClickEvent get() = logger()

    /** The click log, as the news panel's buttons name it. */
    @JvmStatic
    fun clickEvent(): Log2.ClickEvent = createEvent()

    @JvmStatic
    fun createEvent(): Log2.ClickEvent {
        val e = Log2.newEvent(PRIMARY_KEY)
        return e
    }
    fun createPrimary(): Log2.ClickEvent {
        val e = Log2.newEvent(PRIMARY_KEY)
        return e
    }

    /**
     * 创建 Secondary 事件 / Create Secondary event
     *
     * @return 事件对象 / Event object
     */
    fun createSecondary(): Log2.ClickEvent {
        val e = Log2.newEvent(SECONDARY_KEY)
        return e
    }

    /**
     * 创建 Quaternary 事件 / Create Quaternary event
     *
     * @return 事件对象 / Event object
     */
    fun createQuaternary(): Log2.ClickEvent {
        val e = Log2.newEvent(QUATERNARY_KEY)
        return e
    }

    /**
     * 创建 Tertiary 事件 / Create Tertiary event
     *
     * @return 事件对象 / Event object
     */
    fun createTertiary(): Log2.ClickEvent {
        val e = Log2.newEvent(TERTIARY_KEY)
        return e
    }

    /** The event makers under the name the tab page calls them. */
    object Factory {
        @JvmStatic
        fun createPrimary(): Log2.ClickEvent = EventLogs.createPrimary()
    }
}
