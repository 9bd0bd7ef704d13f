/*
 * Shows ads and reports every outcome to the caller as an AdStatus. The inline route passes a host
 * built from the container, a lifecycle owner and a view factory to AdManager.loadAd, and
 * ResultConsumer turns each delivered AdRecord into its status. The dialog route, requestAd,
 * checks AppProxy.isAdDisabled. It then either reports a finish and a close at once, or opens an
 * AdDialogFragment whose events AdCallback maps to statuses. The other public functions forward to
 * these two routes.
 */
package app.ad.loader4

import android.view.ViewGroup
import app.cache.model.ResultCallback
import app.ad.loader.AdManager
import app.host.HostFactory
import app.ad.loader.ViewConfig
import ad.view.model.AdRecord
import app.view.binding.ViewFactory
import ad.dialog.AdDialogFragment
import ad.dialog.AdDialogParams
import app.base.util.log.AppLog
import app.common.core.EventTracker
import app.config.cache2.AppProxy
import app.codec.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager
import support.text.StringCipher
import support.view.factory.DefaultViewFactory

object AdLoader {

    var loadCount = 0

    /** Callers reach the loader as `AdLoader.instance` too. */
    val instance: AdLoader get() = this

    /**
     * 显示一个广告
     */
    fun showAd(
        adId: String,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        convertViewFactory: ViewFactory = DefaultViewFactory(),
        callback: (AdStatus) -> Unit
    ) {
        // AdManager gets a host built from the container, not the ViewGroup itself; statuses
        // arrive through ResultConsumer, not as a return value.
        val cacheObj = HostFactory.create(container)
        AdManager.getInstance().loadAd(
            adId,
            cacheObj,
            lifecycleOwner,
            convertViewFactory,
            listener = ResultConsumer(callback)
        )
    }

    /** [requestAd] in the call form of the scratch card (`AdHelper.instance.showAd(id, fragmentManager, callback)`). */
    fun showAd(adId: String, host: FragmentManager, callback: (AdStatus) -> Unit) = requestAd(adId, host, callback)

    /**
     * 以弹窗形式显示一个广告
     */
    fun requestAd(adId: String, expectedHost: FragmentManager, callback: (AdStatus) -> Unit) {
        val adCallback = AdCallback(callback)

        val adDisabled = AppProxy.isAdDisabled()
        if (adDisabled) {
            EventTracker.track(StringCipher.decode(byteArrayOf(), 171))
        }

        val targetAdConfig = ViewConfig.getInstance().findItem(adId)
        targetAdConfig?.type
        // With ads disabled no dialog is created: the caller gets REWARD and then CLOSE at once,
        // in that order.
        if (adDisabled) {
            adCallback.onLoadFinish()
            adCallback.onClose()
        } else {
            // ResultCallbackImpl wraps adCallback, so the dialog's events reach the caller as the
            // statuses AdCallback maps them to.
            val dialogFragment = AdDialogFragment.newInstance(
                AdDialogParams(adId, true, false, true),
                ResultCallbackImpl(adCallback)
            )

            // Decode the tag prefix in place
            val tagBytes = byteArrayOf()
            // Runs from the top index down so each step reads byte index-1 before that byte is
            // itself rewritten; for stored bytes 0x10, 0x13 the step at index 1 yields 0x13 xor
            // 0x10 = 0x03.
            for (index in 15 downTo 1) {
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
            }
            // Byte 0 has no predecessor, so it is combined with a fixed mask instead.
            tagBytes[0] = (0x80 xor tagBytes[0].toInt()).toByte()

            // The tag is the decoded prefix plus a random 1 to 100, e.g. prefix + 37, so repeated
            // dialogs usually get different tags.
            val style = String(tagBytes, Charsets.UTF_8) + (1..100).random()
            dialogFragment.showDialog(expectedHost, style)
        }
    }

    /** The vest award dialog's name for [requestAd] (its reward video). */
    fun showRewardVideo(adId: String, expectedHost: FragmentManager, callback: (AdStatus) -> Unit) =
        requestAd(adId, expectedHost, callback)

    /** The vest award dialog's name for [showAd] (its feed ad, shown in the dialog's container). */
    fun loadAd(oTAG: String, parent: ViewGroup, oDialog: LifecycleOwner, oCallback: (AdStatus) -> Unit) =
        showAd(oTAG, parent, oDialog, callback = oCallback)

    /** [showAd] in the change-background editor's call form (its saved page's ad, with the ad's view factory). */
    fun loadAd(adId: String, parent: ViewGroup, owner: LifecycleOwner, viewFactory: ViewFactory, callback: (AdStatus) -> Unit) =
        showAd(adId, parent, owner, viewFactory, callback)

    /**
     * Casts every delivered value to AdRecord, so a value of any other type throws
     * ClassCastException before the callback runs.
     */
    private class ResultConsumer(private val callback: (AdStatus) -> Unit) : ResultCallback<Any> {
        override fun accept(value: Any) {
            (value as AdRecord<*>)
            callback.invoke(value.status)
        }
    }

    /**
     * Logs each event under one shared tag, then forwards exactly one status; onLoadFinish maps to
     * REWARD and onLoadEmpty to LOAD_END.
     */
    private class AdCallback(private val callback: (AdStatus) -> Unit) : AdRegistry() {
        override fun onLoadStart() {
            AppLog.tag(StringDecoder.decode(byteArrayOf(), 5)).print(StringDecoder.decode(byteArrayOf(), 12))
            callback(AdStatus.NORMAL)
        }

        override fun onLoadEmpty() {
            AppLog.tag(StringDecoder.decode(byteArrayOf(), 5)).print(StringCipher.decode(byteArrayOf(), 171))
            callback(AdStatus.LOAD_END)
        }

        override fun onLoadFinish() {
            AppLog.tag(StringDecoder.decode(byteArrayOf(), 5)).print(StringCipher.decode(byteArrayOf(), 200))
            callback(AdStatus.REWARD)
        }

        override fun onClick() {
            AppLog.tag(StringDecoder.decode(byteArrayOf(), 5)).print(StringDecoder.decode(byteArrayOf(), 20))
            callback(AdStatus.CLICK)
        }

        override fun onClose() {
            AppLog.tag(StringDecoder.decode(byteArrayOf(), 5)).print(StringCipher.decode(byteArrayOf(), 142))
            callback(AdStatus.CLOSE)
        }

        override fun onError(s: String) {
            // The error text goes only to the log; the caller receives ERROR without the message.
            AppLog.tag(StringDecoder.decode(byteArrayOf(), 5)).print(StringDecoder.decode(byteArrayOf(), 26) + s)
            callback(AdStatus.ERROR)
        }

        override fun onLoadSuccess() {
            AppLog.tag(StringDecoder.decode(byteArrayOf(), 5)).print(StringCipher.decode(byteArrayOf(), 68))
            callback(AdStatus.LOAD_SUCCESS)
        }
    }
}
