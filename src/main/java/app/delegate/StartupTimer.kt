/*
 * Waits three seconds, runs appLife.resumeTask in the caller's context, then switches to the main
 * dispatcher for AppProxy.startInit, logging its exceptions instead of rethrowing them, and
 * finally logs the elapsed time.
 */
package app.delegate

import app.codec.base64.Base64Decoder
import guard.text.TextDecoder
import app.config.cache2.AppProxy
import app.crash.Log2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Runs the deferred startup work after a 3-second delay and logs how long it took.
 */
internal class StartupTimer(
    private val appDelegate: AppDelegate,
    private val appLife: AppLife
) {
    suspend fun run() {
        delay(3000)
        val tag = TextDecoder.decode(byteArrayOf(), 218)
        val startTime = System.currentTimeMillis()
        appLife.resumeTask.run()
        withContext(Dispatchers.Main) {
            try {
                AppProxy.startInit()
            } catch (e: Exception) {
                Log2.exception(e, TextDecoder.decode(byteArrayOf(), 180))
            }
        }
        // Elapsed time covers resumeTask and startInit but not the delay; for example, a start of
        // 1000 and an end of 1250 log 250.
        val endTime = System.currentTimeMillis()
        Log2.forTag(TextDecoder.decode(byteArrayOf(), 58))
            .info("[$tag${Base64Decoder.decodeBase64WithKey(byteArrayOf(), 221)}${endTime - startTime}${TextDecoder.decode(byteArrayOf(), 65)}")
    }
}
