/*
 * Waits five seconds, logs a warning, then cancels the view model's download manager if one
 * exists.
 */
package app.networktest.coroutine

import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.diagnostics.shell.DebugLog
import kotlinx.coroutines.delay

/**
 * 下载超时 Lambda
 */
class DownloadTimeoutLambda(private val viewModel: NetworkTestViewModel) {
    /**
     * 下载超时处理
     * 
     * @return Unit 或 null
     */
    suspend operator fun invoke() = viewModel.run {
        // 等待 5 秒后取消下载
        delay(5000L)
        
        DebugLog.logWarning(
            StringDecoder.decode(byteArrayOf(), 32),
            Base64Decoder.decode(byteArrayOf(), 184))
        
        // With a null downloadManager, nothing is cancelled and invoke returns null; otherwise it
        // returns cancel()'s result.
        downloadManager?.cancel()
    }
}
