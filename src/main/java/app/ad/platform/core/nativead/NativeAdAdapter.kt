/*
 * Turns a loaded native ad record into a NativeAdInfo for display, and tracks whether that ad was
 * shown and released. getNativeAdInfo fetches the native data for adParam, picks a render type,
 * reuses or builds a media view, sizes it, attaches a binder and lifecycle listener, and caches
 * the result softly. show fires the show events once and removes this adapter from the pool's list
 * for its network. release clears the listener and preload entry and, when AdPlatformUtils.canShow
 * allows, closes or unlocks the record depending on whether show ran first.
 */
package app.ad.platform.core.nativead

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView
import app.storage.cache.AppHolder
import app.ad.common.sdk.base.LogCategory
import ad.view.model.NativeAdInfo
import app.ad.pool.AdTarget
import app.ad.common.sdk.log.adLog
import app.ad.platform.core.base.adapter.BaseAdAdapter
import app.ad.fullscreen.AdCallback
import app.ad.loader3.AdPool
import app.ads.config.AdHelper as AdPlatformUtils
import ui.layout.ImageUrlView as UrlImageView
import app.base.ext.text.number.parse.StringNumbers
import ad.manager.core.AdManager
import ad.manager.core.AdDisplayManager as NativeAdLoader
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vimedia.ad.common.ADParam
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import lib.media.PreparedListener
import app.codec.StringDecoder

class NativeAdAdapter(
    val adTarget: AdTarget,
    val adParam: ADParam
) : BaseAdAdapter() {
    /**
     * Guards show so its events fire at most once per adapter; release reads it to choose between
     * closing and unlocking the record.
     */
    val shown: AtomicBoolean
    val tag: String
    val id: Int
    val ecpm: Int
    /**
     * Soft cache of the built info: the garbage collector may clear it, after which
     * getNativeAdInfo builds a new one, and release also sets it to null.
     */
    var cachedInfo: SoftReference<NativeAdInfo>? = null
    override fun getType(): String = adTarget.type

    override fun getNativeAdInfo(activity: Context, posId: String, lifecycleOwner: LifecycleOwner?, activeAdCallback: AdCallback?): NativeAdInfo {
        // A live cached result skips everything below, so the posId, lifecycleOwner and callback
        // of later calls are ignored while it survives.
        cachedInfo?.get()?.let { return it }
        AdManager.getInstance()
        // With no native data for adParam there is nothing to show, so the call throws instead of
        // returning.
        val taboolaNativeData = NativeAdLoader.getInstance().getNativeData(adParam)
            ?: throw Exception(StringDecoder.decode(byteArrayOf(), 104))
        adParam.positionName = posId
        val adId = adParam.id
        // The media URL is a random entry of the image list, else the icon URL, else empty; with
        // images [a, b], each build may pick either one.
        val videoFirstUrl = taboolaNativeData.mImageList?.randomOrNull()
            ?: taboolaNativeData.mIconUrl
            ?: ""
        // Three known render type strings map to 1, 2 and 3; anything else, null included, becomes
        // 4, and only 4 triggers the layout-based sizing below.
        val renderType = when (taboolaNativeData.renderType) {
            StringDecoder.decode(byteArrayOf(), 85) -> 1
            StringDecoder.decode(byteArrayOf(), 133) -> 2
            Base64Decoder.decode(byteArrayOf(), 181) -> 3
            else -> 4
        }
        var mediaView = taboolaNativeData.o0ooOO00()
        // When the data supplies no view, one is built here: an image view filling its bounds for
        // every type but 3, and a video view with its own player for type 3.
        if (mediaView == null) {
            adLog(LogCategory.AD, tag, StringDecoder.decode(byteArrayOf(), 241))
            if (renderType != 3) {
                mediaView = UrlImageView(activity).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    imageUrl = videoFirstUrl
                }
            } else {
                val videoView = VideoView(activity)
                mediaView = videoView
                val metadata = MediaMetadata.Builder()
                    .putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
                    .build()
                val mediaItem = UriMediaItem.Builder(Uri.parse(videoFirstUrl))
                    .setMetadata(metadata)
                    .build()
                val player = MediaPlayer(activity)
                videoView.setPlayer(player)
                player.setMediaItem(mediaItem)
                // Preparation is asynchronous, and the listener runs on a new single-thread
                // executor once prepare completes.
                player.prepare().addListener(PreparedListener(player), Executors.newSingleThreadExecutor())
                // With a null owner, no observer ties the player to a lifecycle.
                lifecycleOwner?.lifecycle?.addObserver(MediaObserver(player))
            }
        }
        // Both the platform name and an extra-map entry are converted to sources, and either one
        // being AdSource.MTG selects the wrapper below.
        val source = AdPlatformUtils.toAdSource(adParam.platformName)
        val jhPlatform = adParam.extraMap?.get(StringDecoder.decode(byteArrayOf(), 88)) ?: ""
        val jhSource = AdPlatformUtils.toAdSource(jhPlatform)
        val builder = StringBuilder()
        TextHelper.appendDecodedText(byteArrayOf(), 16, builder, jhPlatform)
        adLog(
            LogCategory.AD, tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 176)).append(jhSource)
                .append(StringDecoder.decode(byteArrayOf(), 1)).append(source).toString()
        )
        // MTG sources get the media view inside a RelativeLayout container
        val view: View = if (source != AdSource.MTG && jhSource != AdSource.MTG) {
            mediaView
        } else {
            // The view's current parent is cleared of all children before the view is added,
            // because a view that still has a parent cannot be added again; any siblings there are
            // removed too.
            RelativeLayout(AppHolder.context).apply {
                (mediaView.parent as? ViewGroup)?.removeAllViews()
                addView(mediaView)
            }
        }
        // Missing text fields become empty strings, a missing third text gets a decoded default,
        // and a missing icon falls back to the media URL.
        val extraInfo = NativeAdInfo(
            adId,
            taboolaNativeData.oOOOo() ?: "",
            taboolaNativeData.oO0oO0oO() ?: "",
            view,
            renderType,
            taboolaNativeData.mImageList,
            taboolaNativeData.o0o000O0() ?: StringDecoder.decode(byteArrayOf(), 120),
            taboolaNativeData.mIconUrl ?: videoFirstUrl,
            taboolaNativeData.mLogoBitmap
        )
        // Width and height come from adParam.params as dp strings, and a missing or unparsable
        // value yields 0.
        val widthDp = (adParam.params[Base64Decoder.decode(byteArrayOf(), 135)] as String?)
            ?.let { StringNumbers.parseFloatOrNull(it) } ?: 0f
        val heightDp = (adParam.params[StringDecoder.decode(byteArrayOf(), 109)] as String?)
            ?.let { StringNumbers.parseFloatOrNull(it) } ?: 0f
        // Converts dp to pixels, rounding to nearest: at density 1.5, a width of 101 dp gives
        // 151.5 + 0.5 = 152.
        extraInfo.width = (Resources.getSystem().displayMetrics.density * widthDp + 0.5f).toInt()
        extraInfo.height = (Resources.getSystem().displayMetrics.density * heightDp + 0.5f).toInt()
        val sizeBuilder = StringBuilder()
        TextHelper.appendDecodedNumber(byteArrayOf(), 144, sizeBuilder, renderType)
        adLog(
            LogCategory.AD, tag,
            sizeBuilder.append(StringDecoder.decode(byteArrayOf(), 233)).append(widthDp)
                .append(Base64Decoder.decode(byteArrayOf(), 188)).append(heightDp).toString()
        )
        if (renderType == 4) {
            // Take the size from the view itself, else from its children up to the first sized one
            var layoutParams: ViewGroup.LayoutParams? = view.layoutParams
            // A ViewGroup is searched only when its own params lack a positive width and height;
            // its children are checked in order, and the first with both positive ends the loop.
            if (!(layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) && view is ViewGroup) {
                for (index in 0 until view.childCount) {
                    layoutParams = view.getChildAt(index).layoutParams
                    if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
                        break
                    }
                }
            }
            // If nothing qualified, the params left here fail this test and the dp-based sizes
            // stay; otherwise the layout sizes, already in pixels, replace them.
            if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
                adLog(
                    LogCategory.AD, tag,
                    StringDecoder.decode(byteArrayOf(), 180) + layoutParams.width +
                        Base64Decoder.decode(byteArrayOf(), 185) + layoutParams.height
                )
                extraInfo.width = layoutParams.width
                extraInfo.height = layoutParams.height
            }
        }

        extraInfo.nativeBinder = NativeAdBinder(taboolaNativeData)
        extraInfo.lifecycleListener = LifecycleListener(activeAdCallback)
        // Caching happens only after the binder and listener are set, so any cached info returned
        // later is complete.
        cachedInfo = SoftReference(extraInfo)
        return extraInfo
    }

    override fun show(): Boolean {
        // compareAndSet lets only the first caller, on any thread, log, fire both show events and
        // leave the pool, while every call returns true.
        if (shown.compareAndSet(false, true)) {
            adLog(LogCategory.AD, tag, Base64Decoder.decode(byteArrayOf(), 76))
            adParam.onSelfShow()
            adParam.onADShow()
            val adapters = AdPool.getInstance().adsByKey[adTarget.network]
            if (!adapters.isNullOrEmpty()) {
                // This adapter is taken out of its network's list so the pool no longer holds an
                // ad that has been shown.
                adapters.remove(this)
            }
        }
        return true
    }

    fun release() {
        adListener = null
        // The preload entry for this ad's id is cleared whether or not the check below passes.
        AdManager.getInstance().mPreloadNativeMap[adParam.id] = null
        // The remaining steps run only when AdPlatformUtils.canShow accepts the target; otherwise
        // the cache and the record status are left unchanged.
        if (AdPlatformUtils.canShow(adTarget)) {
            cachedInfo = null
            adLog(LogCategory.AD, tag, Base64Decoder.decode(byteArrayOf(), 88) + shown.get())
            // A shown ad is marked closed, while one never shown has its lock status reset to 0.
            if (shown.get()) {
                adParam.setStatusClosed()
            } else {
                adParam.setLockStatus(0)
            }
        }
    }

    /** The pool's view of this ad: its id, its eCPM as priority, its record. */
    val adId: Int get() = id
    val priority: Int get() = ecpm
    val lazyHolder: ADParam get() = adParam

    /** Drops a spent ad from the pool: its record is destroyed. */
    fun dispose() {
        adParam.destory()
    }

    /** Ends the ad of a loader that is released. */
    fun destroy() = release()

    companion object {
        const val ZERO_VALUE = 0
    }

    init {
        // id and ecpm are copied from adParam once at construction, so later changes to adParam do
        // not reach adId or priority.
        id = adParam.id
        ecpm = adParam.ecpm
        this.shown = AtomicBoolean(false)
        tag = "${Base64Decoder.decode(byteArrayOf(), 37)}${adTarget.network}]"
    }
}
