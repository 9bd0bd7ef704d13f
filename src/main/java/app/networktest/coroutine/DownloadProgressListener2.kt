/*
 * Listens to a download and turns its callbacks into view-model updates and a coroutine result.
 * update posts the average speed with tag 0 to netDelayResult, throttled through the shared
 * lastUpdateTime. onFailed posts tag -1 with the error message. onFinish and onFailed stop the
 * view model's download manager, and only onClose resumes the continuation, with true.
 */
package app.networktest.coroutine

import app.base.download.DownloadListener
import app.base.value.TaggedValue
import app.codec.base64.Base64Decoder
import app.diagnostics.shell.LogSaver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import o0oo0ooO.o0oOo0O0.o0o000O0
import androidx.lifecycle.LifecycleOwner

class DownloadProgressListener2(
    url: String,
    val lastUpdateTime: Ref.LongRef,
    val startTime: Long,
    val continuation: Continuation<Boolean>,
    val viewModel: NetworkTestViewModel,
    val owner: LifecycleOwner
) : DownloadListener {

    override fun onFinish(success: Boolean) {
        LogSaver.i(Base64Decoder.decode(byteArrayOf(), 221), Base64Decoder.decode(byteArrayOf(), 61));
        viewModel.downloadManager?.stop();
    }

    override fun onClose() {
        // A Continuation may be resumed only once, so a second onClose call on this listener
        // throws IllegalStateException.
        continuation.resume(true);
    }

    override fun onFailed(e: Throwable) {
        LogSaver.i(o0o000O0.oo0o00Oo(byteArrayOf(), 208), Base64Decoder.decode(byteArrayOf(), 143));
        // Uses value rather than postValue, so this callback must arrive on the main thread.
        viewModel.netDelayResult.value = TaggedValue(-1, e.message);
        viewModel.downloadManager?.stop();
    }

    override fun update(total: Long, downloaded: Long, increment: Long) {
        val currentTimeMillis = System.currentTimeMillis();
        // report at most once every 50 ms
        if (currentTimeMillis - lastUpdateTime.element < 50) {
            return;
        }
        lastUpdateTime.element = currentTimeMillis;
        // average speed in bytes per second since the download started
        val speed = (downloaded / ((currentTimeMillis - startTime) / 1000.0f)).toLong();
        LogSaver.i(o0o000O0.oo0o00Oo(byteArrayOf(), 110), Base64Decoder.decode(byteArrayOf(), 22) + speed);
        viewModel.netDelayResult.postValue(TaggedValue(0, Base64Decoder.decode(byteArrayOf(), 71), speed));
    }
}
