package app.ads.callback

import app.ad.loader.AdLoader
import app.ad.loader.ViewConfig
import app.ad.storage.AdEventReporter
import app.cache.model.StatusResult
import app.common.cache.Cache2
import app.common.viewmodel.BaseViewModel
import app.events.EventLogs
import app.popup.flow.PopupFlowArgs
import app.scene.registry.Scene
import support.text.StringCipher
import app.codec.base64.StringLookup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds the flow session and the scene for one activity, waits for a consent
 * result and reports ad events.
 */
class ActivityFlowController : BaseViewModel() {

    val pendingEvents = Cache2<List<app.ads.data.NamedBlock>>()
    val progress = Cache2<Int>()
    val consentState = Cache2<StatusResult<Boolean>>()

    // Must be set before any member that reads them is used.
    lateinit var session: PopupFlowArgs
    lateinit var handler: Scene

    val finished = AtomicBoolean(false)

    fun hasSessionId(): Boolean = !session.stepAd1.isNullOrEmpty()

    fun hasSecondaryValue(): Boolean = !session.stepAd2.isNullOrEmpty()

    fun sessionParams(): Map<String, String> = session.buildParams()

    /** The pages' name of [sessionParams]. */
    fun getParams(): Map<String, String> = sessionParams()

    /** The pre-launch and battery pages' names of [getParams] and [handler]. */
    val params: Map<String, String>
        @JvmName("paramsMap") get() = sessionParams()

    val deviceInfo: Map<String, String>
        get() = sessionParams()

    val scene: Scene
        get() = handler

    fun buildParams(s: String): Map<String, String> {
        val map = session.buildParams().toMutableMap()
        map[StringCipher.decode(byteArrayOf(), 231)] = s
        return map
    }

    suspend fun waitForConsent(timeoutMs: Long): Boolean {
        val log = EventLogs.createTertiary()
        // Each byte is chained with the previous one by XOR; the first uses a fixed key.
        val bytes = byteArrayOf()
        for (i in 22 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (89 xor bytes[0].toInt()).toByte()
        log.debug("$logTag ${String(bytes, Charsets.UTF_8)}$timeoutMs")

        return withTimeoutOrNull(timeoutMs) {
            while (consentState.getValue() == null) {
                delay(100)
            }
            true
        } ?: false
    }

    fun reportEvent(activity: FragmentActivity, tag: String): Boolean {
        val isReady = AdLoader.getInstance().isReady(tag)

        val id = session.flowKey
        val value = if (isReady) StringCipher.decode(byteArrayOf(), 241) else StringLookup.decode(byteArrayOf(), 8)
        val type = ViewConfig.instance().findItem(tag)?.type ?: StringLookup.decode(byteArrayOf(), 251)

        val lifecycle = activity.lifecycle
        val position = if (lifecycle.currentState == Lifecycle.State.RESUMED) StringLookup.decode(byteArrayOf(), 91) else StringLookup.decode(byteArrayOf(), 47)

        AdEventReporter.reportEvent(id, value, tag, type, position)
        return isReady
    }

    /** The pop-up scene page's names: its steps' checks, the ready check of an ad, the flow's event parameters. */
    val interLaunched = AtomicBoolean(false)

    fun hasNb(): Boolean = hasSessionId()

    fun hasInter(): Boolean = hasSecondaryValue()

    fun isAdReady(activity: FragmentActivity, tag: String): Boolean = reportEvent(activity, tag)

    fun eventParams(): Map<String, String> = sessionParams()

    fun requireHandler(): Scene = handler

    /** The pop-up's settings: those its flow's arguments carry. */
    fun popupConfig(): PopupFlowArgs = session

    /** [popupConfig] as the result page's time-out job reads it. */
    fun getConfig(): PopupFlowArgs = session

    fun closeActivity(activity: FragmentActivity) {
        finished.compareAndSet(false, true)
        activity.finish()
    }

    companion object {
        // Each byte is chained with the previous one by XOR; the first uses a fixed key.
        @JvmField
        val logTag: String = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (250 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        /** [logTag] as the pop-up pages and callbacks name it. */
        val TAG: String
            get() = logTag
    }

}
