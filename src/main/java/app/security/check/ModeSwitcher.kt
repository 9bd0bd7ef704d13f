/*
 * Handles each applyMode call by logging it, picking a message for the mode, recording a
 * timestamp, and sending an update to every listener in the callback registry.
 */
package app.security.check

import app.intent.handler.CallbackRegistry
import app.config.delegate.SdkListener
import app.intent.handler.callback.mode.ModeListener
import app.logging.lib.core.output.factory.Log2
import app.codec.StringDecoder
import events.core.base.function.Consumer
import app.lib.text.codec.strings.StringCodec

class ModeSwitcher(
    val callback: CallbackRegistry<SdkListener>,
) : ModeListener {
    val primary = ModeUpdate(1)
    val secondary = ModeUpdate(2)
    val logger = Log2.create(StringDecoder.decode(byteArrayOf(), 130))
    override fun applyMode(value: Boolean, mode: Int) {
        logger.log(
            StringDecoder.decode(byteArrayOf(), 190)
                    + value + StringDecoder.decode(byteArrayOf(), 220) + mode
        )
        val message = when (mode) {
            1 -> StringCodec.decode(byteArrayOf(), 101)
            2 -> StringDecoder.decode(byteArrayOf(), 240)
            3 -> StringDecoder.decode(byteArrayOf(), 93)
            else -> StringCodec.decode(byteArrayOf(), 107)
        }
        // Only two update objects exist: true reuses secondary (mode 2) and false reuses primary
        // (mode 1). The mode argument only picks the message text, and each call overwrites that
        // update's message.
        val update = if (value) secondary else primary
        update.message = message
        // The time is keyed by the update's mode (1 or 2), not by the mode argument.
        ModeTimestamps.times.put(update.mode, System.currentTimeMillis())
        callback.forEachCallback(update)
    }

    class ModeUpdate(
        val mode: Int
    ) : Consumer<SdkListener?> {
        var message = ""
        override fun accept(listener: SdkListener?) {
            listener?.onModeChanged(message, mode)
        }
    }
}
