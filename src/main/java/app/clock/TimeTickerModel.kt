/*
 * Keeps clock time, day and date text current by formatting one shared Calendar into three cached
 * values. It refreshes them at construction and again whenever the broadcast receiver sees one of
 * two matching intent actions. The init block formats immediately and then calls onStart, so the
 * receiver is registered from construction until onStop. The AtomicBoolean means repeated onStart
 * or onStop calls register or unregister only once.
 */
package app.clock

import app.codec.base64.Base64Decoder
import app.browser.Listener
import app.common.base.android.component.viewmodel.base.BaseViewModel
import app.common.base.android.logging.event.Log2
import app.codec.ByteStrings
import shared.data.Cache2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

internal class TimeTickerModel : BaseViewModel(), Listener {
    private val eventLog = Log2.create(Base64Decoder.decode(byteArrayOf(), 30))

    private val timeText = Cache2<CharSequence>()

    private val dayText = Cache2<CharSequence>()

    private val dateText = Cache2<CharSequence>()

    private val calendar = Cache2<Calendar>()

    private val formats = DateFormats()

    /**
     * The same Calendar instance is reused and mutated on every refresh, and the first access also
     * seeds the calendar cache with it.
     */
    val currentCalendar by lazy {
        Calendar.getInstance().apply { calendar.setInitialValue(this) }
    }

    private val registered = AtomicBoolean()

    private val timeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only these two actions trigger a refresh; any other broadcast delivered here is
            // ignored.
            if (ByteStrings.decode(byteArrayOf(), 34) == intent.action || ByteStrings.decode(byteArrayOf(), 161) == intent.action) {
                refreshTimes()
            }
        }
    }

    init {
        refreshTimes()
        onStart()
    }

    /**
     * Sets the calendar to the current time before formatting, so all three texts describe the
     * same instant.
     */
    fun refreshTimes() {
        currentCalendar.timeInMillis = System.currentTimeMillis()
        calendar.setValue(currentCalendar)
        timeText.setValue(android.text.format.DateFormat.format(formats.timePattern, currentCalendar))
        dayText.setValue(android.text.format.DateFormat.format(formats.dayPattern, currentCalendar))
        dateText.setValue(android.text.format.DateFormat.format(formats.datePattern, currentCalendar))
    }

    override fun onStart() {
        // Only the call that flips false to true registers, so a second onStart, including the one
        // after init, does nothing.
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter()
            filter.addAction(Base64Decoder.decode(byteArrayOf(), 104))
            filter.addAction(ByteStrings.decode(byteArrayOf(), 40))
            context.registerReceiver(timeReceiver, filter)
            eventLog.log(Base64Decoder.decode(byteArrayOf(), 168))
        }
    }

    override fun onStop() {
        // Unregisters only if currently registered, so calling onStop twice, or before any
        // registration, does not call unregisterReceiver.
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(timeReceiver)
            eventLog.log(Base64Decoder.decode(byteArrayOf(), 83))
        }
    }

    private class DateFormats {
        val timePattern = ByteStrings.decode(byteArrayOf(), 82)
        val dayPattern = Base64Decoder.decode(byteArrayOf(), 189)
        val datePattern = Base64Decoder.decode(byteArrayOf(), 138)
    }
}
