package app.anim.fly

import guard.text.TextDecoder
import app.crash.Log2
import app.config.cache2.EventDispatcher
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import support.text.StringCipher

object ToastConfigHolder {
    @JvmField
    var m_source: Source = Source.SUSPENSE

    @JvmField
    var m_model: Model = Model.LOTTERY

    /** The model the current game runs in. */
    @JvmStatic
    val currentModel: Model get() = m_model

    /** The current game, as the award dialog reads it to pick its report. */
    @JvmStatic
    val adPlatform: Model get() = m_model

    @JvmStatic
    fun setModel(model: Model) {
        m_model = model
    }

    /** The scratch card's name for [setModel]. */
    @JvmStatic
    fun switchModel(model: Model) = setModel(model)

    /** The lucky wheel's name for [setModel]. */
    @JvmStatic
    fun setCurrentModel(model: Model) = setModel(model)

    @JvmStatic
    fun withSource(callback: (Source) -> Unit) {
        val logger = Log2.tag(ToastConfigHolder::class.java.simpleName)
        logger.debug(StringCipher.decode(byteArrayOf(), 197) + m_source.getDesp())
        callback.invoke(m_source)
    }

    /** Reports the current game's state once its reward video was shown. */
    @JvmStatic
    fun refresh() = reportState()

    /** The idiom game's name for [refresh]. */
    @JvmStatic
    fun onAdFinished() = reportState()

    // Reports events chosen by the ordinals of the current model and source
    @JvmStatic
    fun reportState() {
        when (m_model.ordinal) {
            1 -> {
                EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 180))
                when (m_source.ordinal) {
                    1 -> EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 226))
                    6 -> EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 220))
                    7 -> EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 69))
                    8 -> EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 165))
                    9 -> {
                        // Decodes the event name in place
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 13).toByte()
                        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                    }
                }
            }
            2 -> {
                EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 28))
                when (m_source.ordinal) {
                    1 -> EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 36))
                    6 -> EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 224))
                    8 -> EventDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 148))
                    9 -> {
                        // Decodes the event name in place
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 200).toByte()
                        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                    }
                }
            }
            3 -> {
                if (m_source.ordinal == 9) {
                    // Decodes the event name in place
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 224).toByte()
                    EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                }
            }
        }
    }
}
