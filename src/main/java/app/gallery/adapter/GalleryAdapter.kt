package app.gallery.adapter

import O00OOO.oooo0oOO.oooOoO0O.oO0oO0oO.o0ooOO00.oOOO0Oo.OO0OO00_2
import android.util.SparseIntArray
import android.view.ViewGroup
import android.widget.ImageView
import app.ad.AdManager
import app.ad.container.AdContainers
import app.gallery.R
import app.gallery.model.GalleryItem
import base.ad.callback.BannerAdListener
import base.host.ObservableHost
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GalleryAdapter(
    dataList: MutableList<GalleryItem>,
    private val imageListener: ObservableHost,
) : O00OOO.oOOOo0oO.o0o000O0.o0o000O0.o0o000O0.o0o000O0<GalleryItem, BaseViewHolder>(dataList) {

    companion object {
        private const val TYPE_IMAGE = 1
        private const val TYPE_AD = 2
    }

    init {
        // layout resource per item view type
        (oOOOo0oO.value as SparseIntArray).put(TYPE_IMAGE, R.layout.change_bg_item_photo)
        (oOOOo0oO.value as SparseIntArray).put(TYPE_AD, R.layout.change_bg_item_banner)
    }

    override fun ooO0oo0O(holder: BaseViewHolder, item: GalleryItem) {
        when (holder.itemViewType) {
            TYPE_IMAGE -> {
                val imageView =
                    holder.getView<ImageView>(R.id.item_gallery_image)
                val options = O00OOO.o0oo0ooO.o0o000O0.OO0OO00.OO0OO00.ooO0oo0O.o0ooOO00
                    .oO0oO0oO(O00OOO.oOO0oooO.oO0oO0oO.o0o000O0.o0o000O0.o0OOoO0.oOOOo.o0o000O0)
                OO0OO00_2.o0000oOo(imageView).oOOoOOo0(item.imageUrl).oooo00O0(options)
                    .o0ooOO00().oooOOo0(imageView)
            }

            else -> {
                val adLayout = AdContainers.from(holder.getView<ViewGroup>(R.id.container_layout))
                val bannerAd = item.popupListener
                // load the banner once, afterwards reuse it for the new container
                if (bannerAd == null) {
                    item.popupListener = AdManager.getInstance().loadBanner(
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 198),
                        adLayout,
                        imageListener,
                        BannerAdListener(),
                        format = AdFormat.BANNER
                    )
                } else {
                    bannerAd.show(adLayout, BannerAdListener())
                }
            }
        }
    }
}
