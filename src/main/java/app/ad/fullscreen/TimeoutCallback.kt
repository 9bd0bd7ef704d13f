/*
 * Runs at most one cancellable timeout per callback as a coroutine on the main dispatcher, and
 * calls the subclass's onTimeout when the delay elapses. startTimer replaces any pending timer,
 * and cancelTimer stops it and clears timeoutJob.
 */
package app.ad.fullscreen

import app.codec.bytes.ByteStringDecoder
import app.codec.StringDecoder
import app.ad.loader.DefaultTitleProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.LogHelper

 abstract class TimeoutCallback {
    @JvmField
    var timeoutJob: Job? = null

    fun cancelTimer() {
        timeoutJob?.let {
            LogHelper.log(
                DefaultTitleProvider,
                StringDecoder.decode(byteArrayOf(),153),
                StringDecoder.decode(byteArrayOf(),197)
            )
            it.cancel()
            timeoutJob = null
        }
    }

    fun startTimer(timeoutMs: Long) {
        LogHelper.log(
            DefaultTitleProvider,
            ByteStringDecoder.decode(byteArrayOf(),204),
            ByteStringDecoder.decode(byteArrayOf(),61) + timeoutMs
        )
        // Cancelling first means a zero or negative timeout still stops the previous timer without
        // scheduling a new one.
        timeoutJob?.cancel()
        if (timeoutMs <= 0L) {
            return
        }
        // GlobalScope binds the job to no lifecycle, so it lasts until it is cancelled or fires.
        // Dispatchers.Main makes onTimeout run on the main thread.
        timeoutJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeoutMs)
            LogHelper.log(
                DefaultTitleProvider,
                ByteStringDecoder.decode(byteArrayOf(),194),
                StringDecoder.decode(byteArrayOf(),127)
            )
            onTimeout()
        }
    }

    abstract fun onTimeout()

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 58)
        }
    }
}
