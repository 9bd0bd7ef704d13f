/*
 * Opens an ad dialog for a list item and, if the dialog reports back while the screen is still in
 * front, starts the ad activity. The router request carries the item's hint and icon, plus its
 * description when present, under keys produced by StringDecoder. A navigation result that is not
 * an AdDialogFragment is logged and dropped. Otherwise the dialog is shown on the activity's
 * fragment manager, and each value it emits may start AdActivityLauncher with a fresh
 * AdStatusLogger as its callback.
 */
package app.ad.router

import ad.dialog.AdActivityLauncher
import app.ad.ui.BaseItem
import app.base.common.lib.dialog.AdDialogFragment
import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.crash.Log2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.api.biz.ad.AdActivity
import io.reactivex.rxjava3.kotlin.subscribeBy

object AdRouter {
    /**
     * Returns the object itself, so callers using a singleton accessor reach the same state as
     * AdRouter.
     */
    val instance: AdRouter get() = this

    init {
        // The decoded value is not used
        Base64Decoder.decode(byteArrayOf(), 83)
    }

    fun navigateToAd(activity: FragmentActivity, item: BaseItem) {
        val adDialogProxy = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 230))
            .withString(
                StringDecoder.decode(byteArrayOf(), 86),
                item.hint
            )
            .withString(StringDecoder.decode(byteArrayOf(), 29), item.icon.toString())
        val description = item.description
        // The description extra is only added when non-empty, so the dialog gets no key rather
        // than an empty value.
        if (!description.isEmpty()) {
            adDialogProxy.withString(StringDecoder.decode(byteArrayOf(), 60), description)
        }
        // A null result or one of another type goes to the logging branch below and returns
        // without showing anything.
        val adDialog = adDialogProxy.navigation() as? AdDialogFragment
        if (adDialog == null) {
            val tag = Base64Decoder.decode(byteArrayOf(), 61)
            val bytes = byteArrayOf()
            var index = 42
            // Runs from the last index down, so each byte is XORed with its neighbour's value
            // before that neighbour changes.
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (226 xor bytes[0].toInt()).toByte()
            Log2.logError(
                tag,
                String(bytes, Charsets.UTF_8)
            )
            return
        }
        val supportFragmentManager = activity.supportFragmentManager
        // Emissions are ignored unless the activity is alive and RESUMED, so the ad activity is
        // not started from a background screen.
        adDialog.showDialog(
            supportFragmentManager,
            adDialog.tag
        ).subscribeBy(
            onNext = {
                if (activity.isDestroyed || activity.isFinishing) return@subscribeBy
                val lifecycle = activity.lifecycle
                if (lifecycle.currentState != Lifecycle.State.RESUMED) return@subscribeBy
                val bytes = byteArrayOf()
                var index = 8
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (13 xor bytes[0].toInt()).toByte()
                val adParams = AdActivity.AdParams(String(bytes, Charsets.UTF_8))
                adParams.hideAdView = false
                val adActivityLauncher = AdActivityLauncher
                val statusLogger = AdStatusLogger<com.vellafen.api.biz.ad.entity.ad.AdStatus>()
                adActivityLauncher.launchAdActivity(
                    activity,
                    adParams,
                    true,
                    statusLogger
                )
            }
        )
    }
}
