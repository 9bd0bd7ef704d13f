/*
 * Sends one GET report per run for a task. run reads a token from the current AuthManager session
 * and uses it as the base URL, then on an io thread appends the task's dpId, resultCode, client
 * identity and taskId as query parameters. An AtomicBoolean makes a second run return at once
 * while a report is in flight, and it is cleared when the stream ends either way. The outcome is
 * only logged: the subscriber's callbacks are empty, so errors never reach the caller.
 */
package app.ads.presentation

import app.analytics.report.AuthManager
import app.account.settings.TaskInfo
import app.ads.sdk.data.identity.ClientIdentity
import app.events.EventLogs
import app.codec.base64.StringLookup
import app.net.http.client.factory.HttpClients
import app.codec.base64.Base64Decoder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Sends a report for the given task to the address taken from the current session.
 * Only one report runs at a time.
 * @param adInfo ad 信息
 * **/
class ReportSender(
    private val adInfo: TaskInfo
) : Runnable {
    /**
     * Backing value for resultCode, 1 by default; it is read when the query and log lines are
     * built, so set resultCode before calling run.
     */
    private var attemptCount = 1

    /** The result of the task's page that the report carries: 1 its link opened, 2 it did not, 3 its page failed to start. */
    var resultCode: Int
        get() = attemptCount
        set(value) { attemptCount = value }
    /**
     * True while a report is in flight; it is shared by every call to run on the same instance.
     */
    private val running = AtomicBoolean()

    override fun run() {
        val session = AuthManager.instance.getCurrentSession()
        val token = session?.extras?.getToken()
        // A missing or empty token logs a warning and returns before the flag is touched, so a
        // later run can still try.
        if (token.isNullOrEmpty()) {
            EventLogs.logger.warn(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 254))
            return
        }
        // Only the caller that flips false to true goes on; a concurrent run returns at once and
        // is not queued.
        if (!running.compareAndSet(false, true)) return

        // The emitted 200 is a fixed success marker, not the HTTP status; a non-2xx response does
        // not throw and still completes normally after its warning.
        Observable.create<Int> { observableEmitter ->
            try {
                sendReport(token = token)
                if (!observableEmitter.isDisposed) {
                    observableEmitter.onNext(200)
                    observableEmitter.onComplete()
                }
            } catch (e: Exception) {
                if (!observableEmitter.isDisposed) {
                    observableEmitter.onError(e)
                }
            }
        }.subscribeOn(Schedulers.io())
            .doFinally { running.compareAndSet(true, false) }
            .subscribeBy(onNext = { }, onError = { })
    }

    @Throws(IOException::class)
    private fun sendReport(token: String) {
        val client: OkHttpClient = HttpClients.create(true, false)
        // toHttpUrl throws on a malformed token; that exception reaches onError and is dropped by
        // the empty handler.
        val request = Request.Builder()
            .get()
            .url(
                token.toHttpUrl()
                    .newBuilder()
                    .addQueryParameter(
                        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 114),
                        adInfo.getDpId()
                    )
                    .addQueryParameter(
                        StringLookup.lookup(byteArrayOf(), 141),
                        attemptCount.toString()
                    )
                    .addQueryParameter(
                        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 72),
                        ClientIdentity.get()
                    )
                    .addQueryParameter(
                        StringLookup.lookup(byteArrayOf(), 144),
                        adInfo.taskId
                    )
                    .build()
            )
            .build()

        client.newCall(request).execute()
            .apply {
                if (isSuccessful) {
                    EventLogs.logger.info(
                        Base64Decoder.decodeBase64WithKey(
                            byteArrayOf(),
                            185
                        ) + adInfo.getDpId() + ":" + attemptCount + Base64Decoder.decodeBase64WithKey(
                            byteArrayOf(), 106
                        )
                    )
                } else {
                    EventLogs.logger.warn(
                        StringLookup.lookup(
                            byteArrayOf(), 123
                        ) + adInfo.getDpId() + ":" + attemptCount + Base64Decoder.decodeBase64WithKey(
                            byteArrayOf(), 194
                        ) + code + ")"
                    )
                }
            }.let {
                // Closing releases the response body; a failure while closing is ignored.
                try {
                    it.close()
                } catch (e: Exception) {
                }
            }
    }
}
