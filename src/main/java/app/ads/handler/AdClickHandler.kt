/*
 * Handles a click on a Bookmark entry. If the item still has a nonzero position or a non-empty
 * note, it clears both, saves pendingItems with the current time through host storage and
 * publishes the clicked position to lastResult. It then branches on item.type. Types 0 to 3 log an
 * event and, depending on a flag in the cached session's fallback, send a local broadcast, open an
 * H5Play route or show a toast. Types 4 and 5 report parameters and navigate with an extra, with
 * no session check. Any other type gets only the reset.
 */
package app.ads.handler

import com.alibaba.android.arouter.launcher.ARouter
import android.content.Context
import android.content.Intent
import app.analytics.report.Action
import app.analytics.report.AuthManager
import app.cache.model.ResultCallback
import app.codec.base64.Base64Decoder
import app.model.Bookmark
import app.model.TimedItemList
import app.nav.route.RouterNavigator
import app.storage.holder.StorageHolder
import app.text.TextHelper
import app.ui.base.binding2.BaseViewModel
import app.ui.helper.ZegoManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.H5Play
import support.cache.Cache2
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.codec.bytes.ByteStringDecoder
import java.util.Date

class AdClickHandler(@JvmField val host: StorageHolder) : BaseViewModel() {
    @JvmField
    var pendingItems: List<Bookmark>? = null
    @JvmField
    val pendingQueue = Cache2<List<Any>>()
    @JvmField
    val lastResult = Cache2<Int>()
    @JvmField
    val adStatus: ResultCallback<AdStatus?> = StatusListener

    fun handleAction(context: Context, position: Int, item: Bookmark) {
        // Reset the item's state and store the pending items with the current time
        if (item.position != 0 || item.note.isNotEmpty()) {
            item.position = 0
            item.note = ""
            val items = pendingItems
            if (items != null) {
                // The timestamp is Date().time, in milliseconds since the epoch, so each save
                // records when the click happened.
                host.storage.value.save(TimedItemList(items, Date().time))
            }
            // A click on an item that is already at position 0 with an empty note skips this
            // block, leaving both storage and lastResult unchanged.
            lastResult.update(position)
        }
        when (item.type) {
            0 -> {
                Action.instance.onEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 97))
                // Because of the safe-call chain, a missing cached session or fallback counts the
                // same as a false flag and leads to the toast branch.
                if (AuthManager.sessionCache.cached()?.fallback?.isLotteryEnabled == true) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ByteStringDecoder.decode(byteArrayOf(), 47)))
                } else {
                    ZegoManager.showToast(ByteStringDecoder.decode(byteArrayOf(), 79))
                }
            }
            1 -> {
                Action.instance.onEvent(ByteStringDecoder.decode(byteArrayOf(), 174))
                if (AuthManager.sessionCache.cached()?.fallback?.isGoogleValid == true) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 49)))
                } else {
                    ZegoManager.showToast(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 136))
                }
            }
            2 -> {
                Action.instance.onEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 27))
                if (AuthManager.sessionCache.cached()?.fallback?.isPhoneValid == true) {
                    // The navigation result is cast to H5Play. If it is null or another type,
                    // canPlay is never called, and this branch shows no toast either.
                    ARouter.getInstance()
                        .build(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 131))
                        .navigation()?.let { (it as? H5Play)?.canPlay(context) }
                } else {
                    ZegoManager.showToast(ByteStringDecoder.decode(byteArrayOf(), 112))
                }

            }
            3 -> {
                Action.instance.onEvent(ByteStringDecoder.decode(byteArrayOf(), 208))
                if (AuthManager.sessionCache.cached()?.fallback?.isCurrencyValid == true) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 120)))
                } else {
                    ZegoManager.showToast(ByteStringDecoder.decode(byteArrayOf(), 169))
                }
            }
            4 -> {
                val value = ByteStringDecoder.decode(byteArrayOf(), 233)
                // value is passed to paramsWith and also put again under a second key before the
                // report is sent.
                val params = TextHelper.paramsWith(byteArrayOf(), 178, value)
                params.put(ByteStringDecoder.decode(byteArrayOf(), 52), value)
                TextHelper.report(byteArrayOf(), 195, Action.instance, params)
                RouterNavigator.navigateWithExtra(context, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 178), ByteStringDecoder.decode(byteArrayOf(), 188))
            }
            5 -> {
                val value = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 221)
                // This branch uses paramsOf, whereas type 4 uses paramsWith, so the two parameter
                // maps are built by different helpers.
                val params = TextHelper.paramsOf(byteArrayOf(), 51, value)
                params.put(ByteStringDecoder.decode(byteArrayOf(), 19), value)
                TextHelper.report(byteArrayOf(), 59, Action.instance, params)
                RouterNavigator.navigateWithExtra(
                    context,
                    ByteStringDecoder.decode(byteArrayOf(), 221),
                    ByteStringDecoder.decode(byteArrayOf(), 25)
                )
            }
        }
    }

    /** [handleAction] in the form the item's click task calls it ([OpenItemLambda]). */
    fun openItem(context: Context, position: Int, item: Bookmark) = handleAction(context, position, item)

    companion object {
        const val defaultIndex = 0

        init {
            // Decoded once when the class loads; the result is not used
            ByteStringDecoder.decode(byteArrayOf(), 39)
        }
    }
}
