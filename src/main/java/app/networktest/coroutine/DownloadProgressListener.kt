/*
 * Forwards download callbacks to the listener set on NetworkDownloadManager, keeping two running
 * totals in Ref.LongRef holders shared with the caller, so those totals outlive each callback.
 */
package app.networktest.coroutine

import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.jvm.internal.Ref
import app.net.progress.ProgressListener

class DownloadProgressListener(
    private val manager: NetworkDownloadManager,
    private val bytesRead: Ref.LongRef,
    private val chunkCount: Ref.LongRef
) : ProgressListener {
    override fun update(speed: Long, bytesRead: Long, contentLength: Long) {
        this.bytesRead.element += speed
        // The third argument is added to chunkCount only when the first two arguments are equal.
        if (speed == bytesRead) {
            chunkCount.element += contentLength
        }
        // Forwards the accumulated totals rather than the raw per-call values.
        manager.listener?.update(speed, this.bytesRead.element, chunkCount.element)
    }

    override fun onStateChanged(isRunning: Boolean) {
        manager.listener?.onStateChanged(isRunning)
    }

    override fun onFailed(exception: Throwable) {
        manager.listener?.onFailed(exception)
    }

    /**
     * Nothing happens on close.
     */
    override fun onClose() {}

}
