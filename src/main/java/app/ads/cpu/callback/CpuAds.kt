/*
 * Turns the native content SDK's listener callbacks into the app's Placement model, logging, and
 * lifecycle hooks. AdListener handles a single load request: whichever of onAdError or onAdLoaded
 * runs first delivers the one StatusResult to the ResultCallback. On success, each IBasicCPUData
 * becomes a Placement with a numeric type, image tags and, for most types, a CpuViewRegistrar
 * observer. NativeStatusCallback is attached per item. It logs status events and, for one specific
 * performance message, forwards a show or load to the LifecycleCallbacks entry registered in
 * NavigationRegistry under the slot id. The remaining listener methods only log.
 */
package app.ads.cpu.callback

import android.content.Context
import app.ad.pool.AdSlot
import app.ui.model.LifecycleCallbacks
import app.ui.model.Placement
import fragment.navigation.NavigationLogTag
import fragment.navigation.NavigationRegistry
import app.cache.model.ResultCallback
import app.cache.model.StatusResult
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import kotlin.lazy as createLazy
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.concurrent.atomic.AtomicBoolean
import app.codec.ByteStrings

object CpuAds {
    init {
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 174)
    }

    /**
     * Created per slot id and Placement. The Placement's type later decides which lifecycle hook
     * is called.
     */
    class NativeStatusCallback(
        context: Context,
        slotId: String,
        item: Placement
    ) : IBasicCPUData.CpuNativeStatusCB {
        val context: Context
        private val slotId: String
        private val item: Placement
        /**
         * Kotlin's lazy caches whatever the first access returns, including null. So the registry
         * is consulted once, on the first matching performance message, and entries registered
         * after that are never seen.
         */
        private val lazyManager: Lazy<LifecycleCallbacks?>

        init {
            this.context = context
            this.slotId = slotId
            this.item = item
            this.lazyManager = createLazy {
                NavigationRegistry.getInstance()
                    .getEntry(this.slotId)
            }
        }

        @Override
        override fun onAdStatusChanged(type: String, progress: Int) {
            NavigationLogTag.log(
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 235),
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 172) + type + Base64Decoder.decodeBase64WithKey(
                    byteArrayOf(),
                    157
                ) + progress
            )
        }

        @Override
        override fun onNotifyPerformance(message: String) {
            // Only this one decoded message reaches the lifecycle entry; every other message is
            // just logged below. If the registry has no entry for the slot id, the safe call skips
            // forwarding entirely.
            if (message == ByteStrings.decode(byteArrayOf(), 182)) {
                // Type 4 is the value AdListener assigns to the multi-image branch. Those items
                // report onShow with a freshly built AdSlot, while every other type reports onLoad
                // with the Placement itself.
                if (this.item.type == 4) {
                    this.lazyManager.value?.onShow(
                        this.context,
                        AdSlot(
                            ByteStrings.decode(
                                byteArrayOf(),
                                27
                            )
                        )
                    )
                } else {
                    this.lazyManager.value?.onLoad(this.context, this.item)
                }
            }
            // Runs for every message, after any forwarding above.
            NavigationLogTag.log(
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 141),
                ByteStrings.decode(
                    byteArrayOf(),
                    164
                ) + message
            )
        }

        @Override
        override fun onPermissionShow() {
            // This local context is a decoded log tag string. Within this method it shadows the
            // Context field.
            val context =
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 68)
            val onPermissionShow = Base64Decoder.decodeBase64WithKey(
                byteArrayOf(),
                243
            )
            NavigationLogTag.log(context, onPermissionShow)
        }

        @Override
        override fun onPermissionClose() {
            val context =
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 252)
            val onPermissionClose = Base64Decoder.decodeBase64WithKey(
                byteArrayOf(),
                116
            )
            NavigationLogTag.log(context, onPermissionClose)
        }

        @Override
        override fun onAdDownloadWindowShow() {
            val context =
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 181)
            val log = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 73)
            NavigationLogTag.log(context, log)
        }

        @Override
        override fun onPrivacyClick() {
            NavigationLogTag.log(
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 45),
                ByteStrings.decode(
                    byteArrayOf(),
                    37
                )
            )
        }

        @Override
        override fun onPrivacyLpClose() {
            val context =
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 23)
            val log = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 82)
            NavigationLogTag.log(context, log)
        }
    }

    class AdListener(callback: ResultCallback<StatusResult<List<Placement>>>) :
        NativeCPUManager.CPUAdListener {
        private val callback: ResultCallback<StatusResult<List<Placement>>>
        /**
         * Set by whichever of onAdError or onAdLoaded arrives first, so the callback receives
         * exactly one result. For example, an error followed by a load delivers only the error.
         */
        private val loaded =
            AtomicBoolean(false)

        init {
            this.callback = callback
        }

        override fun onAdError(message: String?, errorCode: Int) {
            // Logging happens on every call, even when a result has already been delivered.
            NavigationLogTag.log(
                ByteStrings.decode(
                    byteArrayOf(),
                    224
                ),
                Base64Decoder.decodeBase64WithKey(
                    byteArrayOf(),
                    189
                ) + message + Base64Decoder.decodeBase64WithKey(
                    byteArrayOf(),
                    229
                ) + errorCode
            )
            if (this.loaded.compareAndSet(false, true)) {
                // The SDK's errorCode is passed through unchanged, and a null message is replaced
                // with a decoded default text.
                val result: StatusResult<List<Placement>> =
                    StatusResult(
                        errorCode,
                        message
                            ?: ByteStrings.decode(
                                byteArrayOf(),
                                168
                            )
                    )
                this.callback.accept(result)
            }
        }

        override fun onAdLoaded(adList: List<IBasicCPUData>) {
            if (this.loaded.compareAndSet(false, true)) {
                // An empty list is reported as failure code 1 instead of an empty success. The
                // flag is already set, so nothing else is delivered for this listener.
                if (adList.isEmpty()) {
                    val failure: StatusResult<List<Placement>> =
                        StatusResult(
                            1,
                            ByteStrings.decode(
                                byteArrayOf(),
                                3
                            )
                        )
                    this.callback.accept(failure)
                    return
                }
                val list: MutableList<Placement> =
                    ArrayList<Placement>()
                if (!adList.isEmpty()) {
                    for (data in adList) {
                        NavigationLogTag.log(
                            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 182),
                            ByteStrings.decode(
                                byteArrayOf(),
                                40
                            ) + data.getTitle() + Base64Decoder.decodeBase64WithKey(
                                byteArrayOf(),
                                141
                            ) + data.getType()
                        )
                        val type: String? = data.getType()
                        // Items of this decoded type are dropped while the registry's isEnabled is
                        // false. If every item is dropped, the result is still a success with an
                        // empty list.
                        if (type == ByteStrings.decode(
                                byteArrayOf(),
                                20
                            ) && !NavigationRegistry.getInstance().isEnabled
                        ) continue
                        // The field mapping does not follow the property names. url takes the
                        // description, iconUrl the update time, source the click URL, identifier
                        // the logo URL, category the brand name, and description the hot word.
                        val item: Placement = Placement()
                        item.label = data.getTitle()
                        item.url = data.getDesc()
                        item.subtitle = data.getAuthor()
                        item.iconUrl = data.getUpdateTime()
                        item.source = data.getContentClickUrl()
                        item.setName(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 46))
                        // active mirrors whether the SDK says the ad needs an app download.
                        item.active = data.isNeedDownloadApp()
                        item.identifier = data.getBaiduLogoUrl()
                        item.category = data.getBrandName()
                        data.getHotId()
                        item.description = data.getHotWord()
                        val img: String? = data.getImage()
                        if (img != null) {
                            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 130) + img
                        }
                        data.getScore()
                        // Types not matched below fall back to the image-list layout.
                        var handled = false
                        if (type != null) {
                            // Dispatches on hashCode and then confirms with equals, as a when over
                            // strings does. If the string differs despite a matching hash, handled
                            // stays false and the fallback below applies.
                            when (type.hashCode()) {
                                -1211462926 -> {
                                    if (type == ByteStrings.decode(
                                            byteArrayOf(),
                                            251
                                        )
                                    ) {
                                        // Type 5 gets no tags and, as checked further down, no
                                        // view observer.
                                        item.type = 5
                                        handled = true
                                    }
                                }

                                3107 -> {
                                    if (type == Base64Decoder.decodeBase64WithKey(
                                            byteArrayOf(),
                                            189
                                        )
                                    ) {
                                        val imageUrls: List<String?>? = data.getImageUrls()
                                        // Prefers the full image list and falls back to the small
                                        // image list when the full one is null or empty. The same
                                        // preference is repeated in the fallback branch.
                                        if (imageUrls != null && !imageUrls.isEmpty()) {
                                            item.tags = data.getImageUrls()
                                        } else {
                                            item.tags = data.getSmallImageUrls()
                                        }
                                        item.type = 4
                                        handled = true
                                    }
                                }

                                112202875 -> {
                                    if (type == ByteStrings.decode(
                                            byteArrayOf(),
                                            58
                                        )
                                    ) {
                                        item.type = 3
                                        // Type 3 carries exactly one tag, the thumbnail URL.
                                        item.tags = listOf(data.getThumbUrl())
                                        handled = true
                                    }
                                }

                                else -> {}
                            }
                        }
                        // Applies to unknown types, a null type, and hash matches that fail the
                        // equality check. The type becomes 1 when any images exist and 0
                        // otherwise. For example, three image URLs give those three tags and type
                        // 1, while both lists null give null tags and type 0.
                        if (!handled) {
                            val imageUrls: List<String?>? = data.getImageUrls()
                            val images = if (imageUrls != null && !imageUrls.isEmpty()) {
                                data.getImageUrls()
                            } else {
                                data.getSmallImageUrls()
                            }
                            val size = if (images == null) 0 else images.size
                            item.tags = images
                            val i = if (size > 0) 1 else 0
                            item.type = i
                        }
                        // Every item except type 5 gets a CpuViewRegistrar holding both the SDK
                        // data and the Placement.
                        if (item.type != 5) {
                            item.observer = CpuViewRegistrar(data, item)
                        }
                        list.add(item)
                    }
                }
                // The logged count is taken after filtering, so it can be smaller than
                // adList.size.
                NavigationLogTag.log(
                    Base64Decoder.decodeBase64WithKey(byteArrayOf(), 200),
                    ByteStrings.decode(
                        byteArrayOf(),
                        191
                    ) + list.size
                )
                // Code 0 marks success, and the list may be empty if filtering removed every item.
                val success: StatusResult<List<Placement>> =
                    StatusResult(
                        0,
                        ByteStrings.decode(
                            byteArrayOf(),
                            28
                        ),
                        list
                    )
                this.callback.accept(success)
            }
        }

        /**
         * Landing-page custom events are ignored.
         */
        override fun onLpCustomEventCallBack(result: HashMap<String?, Any?>?) {
        }

        override fun onExitLp() {
            NavigationLogTag.log(
                ByteStrings.decode(
                    byteArrayOf(),
                    154
                ),
                ByteStrings.decode(
                    byteArrayOf(),
                    163
                )
            )
        }

        override fun onVideoDownloadSuccess() {
            NavigationLogTag.log(
                ByteStrings.decode(
                    byteArrayOf(),
                    129
                ), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 14)
            )
        }

        override fun onVideoDownloadFailed() {
            NavigationLogTag.log(
                ByteStrings.decode(
                    byteArrayOf(),
                    180
                ),
                ByteStrings.decode(
                    byteArrayOf(),
                    183
                )
            )
        }

        override fun onDisLikeAdClick(reasonCode: Int, reason: String?) {
            val tag = ByteStrings.decode(
                byteArrayOf(),
                64
            )
            val builder = StringBuilder()
            // TextHelper.appendDecoded writes text that includes the reason code into the builder.
            // The decoded separator and the reason follow it, and a null reason is appended as the
            // text null.
            TextHelper.appendDecoded(byteArrayOf(), 35, builder, reasonCode)
            NavigationLogTag.log(
                tag,
                builder.append(
                    ByteStrings.decode(
                        byteArrayOf(),
                        172
                    )
                ).append(reason).toString()
            )
        }
    }
}
