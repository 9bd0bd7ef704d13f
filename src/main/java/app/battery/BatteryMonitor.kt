/*
 * Tracks whether the device is charging, and its battery level, by registering two broadcast
 * receivers and folding what they report into one shared, mutable BatteryState. start() registers
 * both receiver modules. Each broadcast goes through updateState, and when asked to, through
 * publishState: the state is pushed to listeners on the main dispatcher, and the mode is pushed to
 * each BatteryListener in stateObservable on the default dispatcher. Mode 1 means charging or
 * plugged in and 0 means not, so a change to that mapping touches both receivers and the init
 * block.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.browser.Listener
import app.core.base.delegate.AppComponentHolder
import app.crash.Log2
import codec.text.ByteDecoder
import app.intent.handler.CallbackRegistry
import ByteStrings.holder.Cache2
import app.lib.text.codec.strings.StringCodec
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import util.function.Consumer

object BatteryMonitor : Listener {
    /**
     * Built on first access, which only happens in the init block on API 23 and later. The name
     * passed to getSystemService is assembled from bytes at run time, and the cast fails with
     * ClassCastException if the service is not a BatteryManager.
     */
    private val batteryManager: BatteryManager by lazy {
        val application = AppComponentHolder.baseAppComponent.application()
        val bytes = byteArrayOf()
        for (i in 13 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 211).toByte()
        application.getSystemService(String(bytes, Charsets.UTF_8)) as BatteryManager
    }
    /**
     * SupervisorJob keeps one failed publish coroutine from cancelling the scope, so later updates
     * still launch.
     */
    private val scopeContext: CoroutineContext = Dispatchers.Default + SupervisorJob()
    private val scope = CoroutineScope(scopeContext)
    val listeners = Cache2<BatteryState>()
    /**
     * The one BatteryState instance is mutated in place by updateState and by ChargingReceiver, so
     * readers holding it see later changes.
     */
    var state = BatteryState()
        private set


    /**
     * Started in list order by start(), so the charging receiver is registered before the power
     * receiver.
     */
    private val receivers = listOf<Listener>(
        ChargingReceiverModule(),
        PowerReceiverModule(),
    )

    /**
     * Runs after the properties above it and before stateObservable, stateObserver and
     * stateCallback are set. Below API 23 the mode starts as 0 even when the device is plugged in,
     * and it stays 0 until a broadcast arrives.
     */
    init {
        // Initial charging flag from the system service where available
        state.mode = if (Build.VERSION.SDK_INT >= 23) {
            if (batteryManager.isCharging) 1 else 0
        } else 0
    }

    val stateObservable = CallbackRegistry<BatteryListener>()

    /** The battery state that the receivers last reported. */
    val currentBatteryState: BatteryState
        get() = state

    /** Logs each charging change that [stateObservable] hands on (registered by [batteryCoroutine]). */
    val stateObserver = BatteryListener { mode -> createLogger().info(mode.toString()) }
    /**
     * A single shared consumer: updateState writes mode into it, and the launched forEach reads it
     * when the coroutine runs. Two quick updates can therefore both deliver the later mode.
     */
    private val stateCallback = object : Consumer<BatteryListener> {
        var mode = 0

        override fun accept(callback: BatteryListener?) {
            callback?.onUpdate(mode)
        }
    }

    /**
     * Logs a fixed message, then registers both receivers. A failed registration is logged inside
     * its module and does not stop the other one.
     */
    override fun start() {
        val logger = createLogger()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 221).toByte()
        logger.info(String(bytes, Charsets.UTF_8))
        receivers.forEach { it.start() }
    }

    /**
     * Makes a new logger on every call, named from bytes assembled at run time.
     */
    fun createLogger(): Log2.Logger {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 87).toByte()
        return Log2.create(String(bytes, Charsets.UTF_8))
    }

    /**
     * Level defaults to 0 and mode to 1 until the init block or a receiver overwrites them.
     */
    class BatteryState {
        var level: Int = 0
        var mode: Int = 1
    }

    // 电池状态广播监听器
    class ChargingReceiverModule : Listener {
        /**
         * lazy keeps one receiver instance per module, created at the first start().
         */
        val receiverFactory = lazy { ChargingReceiver() }

        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application()

        override fun start() {
            val filter = IntentFilter()
            val bytes = byteArrayOf()
            for (i in 36 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 177).toByte()
            filter.addAction(String(bytes, Charsets.UTF_8))
            // Any exception from registration is logged and swallowed, so this module then gets no
            // broadcasts while start() still returns normally.
            try {
                context.registerReceiver(receiverFactory.value, filter)
            } catch (e: Exception) {
                val logger = createLogger()
                val message = byteArrayOf()
                for (i in 27 downTo 1) {
                    message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
                }
                message[0] = (message[0].toInt() xor 58).toByte()
                logger.error(e, String(message, Charsets.UTF_8))
            }
        }

        class ChargingReceiver : BroadcastReceiver() {
            public override fun onReceive(context: Context?, intent: Intent?) {
                // Broadcasts that lack a context, intent or action are dropped before any state
                // change.
                if (context == null || intent == null || intent.action == null) return
                val action = intent.action
                val actionBytes = byteArrayOf()
                ByteDecoder.decode(actionBytes, 177)
                val charset = Charsets.UTF_8
                if (action == String(actionBytes, charset)) {
                    val levelKey = byteArrayOf()
                    ByteDecoder.decode(levelKey, 208)
                    val level = intent.getIntExtra(String(levelKey, charset), 0)
                    val statusKey = byteArrayOf()
                    ByteDecoder.decode(statusKey, 226)
                    // A missing level extra reads as 0, and a missing status reads as -1, which
                    // counts as not charging.
                    val status = intent.getIntExtra(String(statusKey, charset), -1)
                    // Example: a status of BATTERY_STATUS_FULL gives true and mode 1, while
                    // BATTERY_STATUS_DISCHARGING gives false and mode 0.
                    val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
                    // false skips publishing here, because the level is set below and publishState
                    // runs once with both fields updated. The stateObservable callbacks are not
                    // run for this receiver.
                    updateState(if (isCharging) 1 else 0, false)
                    val logger = createLogger()
                    val prefix = byteArrayOf()
                    ByteDecoder.decode(prefix, 203)
                    logger.info(String(prefix, charset) + " " + level + StringCodec.decode(byteArrayOf(), 30) + isCharging)
                    val current = state
                    current.level = level
                    publishState(current)
                }
            }
        }
    }


    class PowerReceiverModule : Listener {
        val receiverFactory = lazy { PowerReceiver() }

        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application()

        /**
         * One receiver handles both actions added to this filter and tells them apart by action in
         * onReceive.
         */
        override fun start() {
            val filter = IntentFilter()
            val connected = byteArrayOf()
            for (i in 43 downTo 1) {
                connected[i] = (connected[i].toInt() xor connected[i - 1].toInt()).toByte()
            }
            connected[0] = (connected[0].toInt() xor 55).toByte()
            filter.addAction(String(connected, Charsets.UTF_8))
            val disconnected = byteArrayOf()
            for (i in 46 downTo 1) {
                disconnected[i] = (disconnected[i].toInt() xor disconnected[i - 1].toInt()).toByte()
            }
            disconnected[0] = (disconnected[0].toInt() xor 209).toByte()
            filter.addAction(String(disconnected, Charsets.UTF_8))
            try {
                context.registerReceiver(receiverFactory.value, filter)
            } catch (e: Exception) {
                val logger = createLogger()
                val message = byteArrayOf()
                for (i in 22 downTo 1) {
                    message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
                }
                message[0] = (message[0].toInt() xor 22).toByte()
                logger.error(e, String(message, Charsets.UTF_8))
            }
        }

        class PowerReceiver : BroadcastReceiver() {
            public override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) return
                val action = intent.action
                val connected = byteArrayOf()
                ByteDecoder.decode(connected, 55)
                val charset = Charsets.UTF_8
                // Matching the first action sets mode 1. Matching the second sets mode 0. Any
                // other action changes nothing.
                if (action == String(connected, charset)) {
                    val logger = createLogger()
                    val message = byteArrayOf()
                    ByteDecoder.decode(message, 249)
                    logger.info(String(message, charset))
                    // true both publishes the state and runs the stateObservable callbacks. The
                    // level is left as the charging receiver last set it.
                    updateState(1, true)
                } else {
                    val disconnected = byteArrayOf()
                    ByteDecoder.decode(disconnected, 209)
                    if (intent.action == String(disconnected, charset)) {
                        val logger = createLogger()
                        val message = byteArrayOf()
                        ByteDecoder.decode(message, 177)
                        logger.info(String(message, charset))
                        updateState(0, true)
                    }
                }
            }
        }
    }

    /**
     * Replaces the stored state and hands it to the listeners.
     */
    fun publishState(state: BatteryState) {
        this.state = state
        // Main.immediate runs the publish at once when already on the main thread, where onReceive
        // normally runs, and otherwise posts it to the main thread.
        scope.launch(Dispatchers.Main.immediate) {
            listeners.publish(state)
        }
    }

    /**
     * Changes the mode on the current shared instance. Only a true updateListener notifies
     * listeners and the stateObservable callbacks.
     */
    private fun updateState(mode: Int, updateListener: Boolean) {
        val state = state
        state.mode = mode
        if (updateListener) {
            publishState(state)
        }
        // Set before the coroutine launches, so the callbacks read this mode unless a later call
        // overwrites it first.
        stateCallback.mode = mode
        if (updateListener) {
            // Runs on Dispatchers.Default from the scope's context, not on the main thread, so
            // BatteryListener callbacks must not touch UI directly.
            scope.launch {
                stateObservable.forEach(stateCallback)
            }
        }
    }

    /**
     * A fun interface, so a lambda can implement it, as stateObserver does. onUpdate receives 1
     * for charging or connected and 0 otherwise.
     */
    public fun interface BatteryListener {
        public fun onUpdate(mode: Int)
    }

}
