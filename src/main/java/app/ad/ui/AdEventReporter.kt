/*
 * Turns ad lifecycle callbacks into analytics events. Each callback builds its event name from a
 * byte array, either through StringTable.decode or an inline XOR chain, and sends it to
 * EventDispatcher. Ready, closed and load-failed callbacks also send a second event, chosen by
 * DailyOpenChecker.isFirstOpenToday. onAdReady stores its call time in ByteDecoderHelper from a
 * coroutine and publishes NewsState.SUCCESS to NewsStateHolder, while onStateError publishes
 * NewsState.ERROR.
 */
package app.ad.ui

import app.events.EventLogs
import app.ads.ui.NewsStateHolder
import app.config.cache2.EventDispatcher
import app.proxy.props.console.DailyOpenChecker
import base.store.kv.ByteDecoderHelper
import app.lottie.strings.StringTable
import com.tz.gg.zz.lock.empty.NewsState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * ExtendedCallback 的实现：各回调上报对应事件，并在加载结果出来时发布 NewsState。
 */
class AdEventReporter : Listeners.ExtendedCallback {

    /**
     * The coroutine is launched and not awaited, so the branch event and the SUCCESS publish below
     * run on the caller's thread before or alongside the timing check.
     */
    override fun onAdReady() {
        val bytes = byteArrayOf()
        StringTable.decode(bytes, 170)
        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))

        // 记录本次调用时间；与上次调用相隔不足 3 秒时额外上报一次事件
        GlobalScope.launch {
            val keyBytes = byteArrayOf()
            // 还原字符串：每个字节与前一字节异或，首字节与密钥异或
            for (i in keyBytes.size - 1 downTo 1) {
                // Walking from the end down means keyBytes[i - 1] is still in its stored form when
                // it is XORed into keyBytes[i]; for stored bytes [10, 12, 9] and key 64 this gives
                // [74, 6, 5].
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (64 xor keyBytes[0].toInt()).toByte()
            val timeKey = String(keyBytes, Charsets.UTF_8)
            val now = System.currentTimeMillis()
            // A missing key reads as 0, so the first call ever compares against the epoch and
            // never triggers the extra event.
            val lastTime = ByteDecoderHelper.getLong(timeKey, 0L)
            // The new time is written before the comparison on every call, so with calls at 0 s, 2
            // s and 4 s, both later calls fire the extra event.
            ByteDecoderHelper.putLong(timeKey, now)
            // abs also counts a stored time up to 3 seconds ahead of the clock as a recent call.
            if (abs(now - lastTime) < 3000L) {
                val eventBytes = byteArrayOf()
                for (i in eventBytes.size - 1 downTo 1) {
                    eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                }
                eventBytes[0] = (eventBytes[0].toInt() xor 148).toByte()
                EventDispatcher.onEvent(String(eventBytes, Charsets.UTF_8))
            }
        }

        // Exactly one of the two branch events is sent per call.
        if (DailyOpenChecker.isFirstOpenToday()) {
            val branchBytes = byteArrayOf()
            StringTable.decode(branchBytes, 195)
            EventDispatcher.onEvent(String(branchBytes, Charsets.UTF_8))
        } else {
            val branchBytes = byteArrayOf()
            StringTable.decode(branchBytes, 224)
            EventDispatcher.onEvent(String(branchBytes, Charsets.UTF_8))
        }

        NewsStateHolder.publish(NewsState.SUCCESS)
    }

    /**
     * Runs the same steps twice with key 125: one resulting name goes into a new EventLogs event
     * via record, and the other goes to EventDispatcher.onEvent.
     */
    override fun onAdDisplayed(adType: String) {
        val eventData = EventLogs.createEvent()
        val bytes = byteArrayOf()
        // 还原字符串：每个字节与前一字节异或，首字节与密钥异或
        for (i in 28 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 125).toByte()
        eventData.record(String(bytes, Charsets.UTF_8))
        val eventBytes = byteArrayOf()
        for (i in 28 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 125).toByte()
        EventDispatcher.onEvent(String(eventBytes, Charsets.UTF_8))
    }

    /**
     * Same two-step pattern as onAdDisplayed, with loop bound 26 and key 56.
     */
    override fun onAdClicked() {
        val eventData = EventLogs.createEvent()
        val bytes = byteArrayOf()
        // 还原字符串：每个字节与前一字节异或，首字节与密钥异或
        for (i in 26 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 56).toByte()
        eventData.record(String(bytes, Charsets.UTF_8))
        val eventBytes = byteArrayOf()
        for (i in 26 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 56).toByte()
        EventDispatcher.onEvent(String(eventBytes, Charsets.UTF_8))
    }

    override fun onAdClosed() {
        val bytes = byteArrayOf()
        StringTable.decode(bytes, 81)
        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
        if (DailyOpenChecker.isFirstOpenToday()) {
            val branchBytes = byteArrayOf()
            StringTable.decode(branchBytes, 140)
            EventDispatcher.onEvent(String(branchBytes, Charsets.UTF_8))
        } else {
            val branchBytes = byteArrayOf()
            StringTable.decode(branchBytes, 82)
            EventDispatcher.onEvent(String(branchBytes, Charsets.UTF_8))
        }
    }

    /**
     * Sends events only; NewsStateHolder is set to ERROR by onStateError, not here.
     */
    override fun onAdLoadFailed(errorMsg: String) {
        val bytes = byteArrayOf()
        StringTable.decode(bytes, 239)
        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
        if (DailyOpenChecker.isFirstOpenToday()) {
            val branchBytes = byteArrayOf()
            StringTable.decode(branchBytes, 176)
            EventDispatcher.onEvent(String(branchBytes, Charsets.UTF_8))
        } else {
            val branchBytes = byteArrayOf()
            StringTable.decode(branchBytes, 106)
            EventDispatcher.onEvent(String(branchBytes, Charsets.UTF_8))
        }
    }

    /**
     * Unlike the callbacks above, this uses dispatch, which sends the decoded name (key 90)
     * together with eventMsg passed through toMap.
     */
    override fun logEvent(eventMsg: Any?) {
        val bytes = byteArrayOf()
        // 还原字符串：每个字节与前一字节异或，首字节与密钥异或
        for (i in 18 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 90).toByte()
        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), eventMsg.toMap())
    }

    /**
     * Debug counterpart of logEvent, with loop bound 19 and key 205.
     */
    override fun logDebugEvent(debugMsg: Any?) {
        val bytes = byteArrayOf()
        // 还原字符串：每个字节与前一字节异或，首字节与密钥异或
        for (i in 19 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 205).toByte()
        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), debugMsg.toMap())
    }

    override fun onStateError() {
        NewsStateHolder.publish(NewsState.ERROR)
    }
}
