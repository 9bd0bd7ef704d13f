/*
 * Holds the network test's state and runs the delay check. testNetDelay builds a shell command
 * from a host string and runs it on Dispatchers.Default. Back on the caller's context, it parses
 * the output for that host and stores the delay in delayMs, or -1 when nothing came back. A
 * download listener reads downloadManager to stop it and writes speed or failure into
 * netDelayResult.
 */
package app.networktest.coroutine

import androidx.lifecycle.MutableLiveData
import app.base.value.TaggedValue
import app.codec.base64.Base64Decoder
import app.diagnostics.shell.LocationParser
import app.diagnostics.shell.ShellExecutor
import app.text.TextHelper
import app.ui.base.binding2.BaseViewModel
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import o0oo0ooO.o0oOo0O0.o0o000O0

class NetworkTestViewModel : BaseViewModel() {

    var job: Job? = null;
    var downloadManager: NetworkDownloadManager? = null;
    var testing: Boolean = false;

    /**
     * Tag 0 carries a speed in bytes per second, and tag -1 carries an error message.
     */
    val netDelayResult = MutableLiveData<TaggedValue<Long>>();

    val progress = MutableLiveData<Float>();

    val delayMs = MutableLiveData<Int>();

    suspend fun testNetDelay() {
        val host: String = o0o000O0.oo0o00Oo(byteArrayOf(), 160)
        val command: String = TextHelper.concatDecoded(byteArrayOf(), 240, StringBuilder(), host)
        val result = withContext(Dispatchers.Default) { ShellExecutor.execute(command) };
        val output = result?.output;
        if (output.isNullOrEmpty()) {
            // no shell output: the delay could not be measured
            delayMs.value = -1;
        } else {
            delayMs.value = LocationParser.parse(host, output).delay;
        }
    }

    companion object {
        init {
            Base64Decoder.decode(byteArrayOf(), 186)
        }
    }

}
