/*
 * Binds a mixed gallery list in which image items get a cross-faded, center-cropped Glide load and
 * every other item type hosts a banner ad. The two view types are registered with their layouts at
 * construction, and convert picks the branch from the holder's view type. The banner object is
 * cached on the item itself, so the first bind loads it and later binds only show it again.
 */
package app.gallery.adapter

import com.bumptech.glide.Glide
import android.util.SparseIntArray
import android.view.ViewGroup
import android.widget.ImageView
import app.ad.AdManager
import app.ad.container.AdContainers
import app.gallery.R
import app.gallery.model.GalleryItem
import base.ad.callback.BannerAdListener
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GalleryAdapter(
    dataList: MutableList<GalleryItem>,
    private val imageListener: LifecycleOwner,
) : com.chad.library.adapter.base.BaseMultiItemQuickAdapter<GalleryItem, BaseViewHolder>(dataList) {

    companion object {
        private const val TYPE_IMAGE = 1
        private const val TYPE_AD = 2
    }

    /**
     * Item types must be registered before binding, or the base adapter has no layout for them.
     */
    init {
        // layout resource per item view type
        addItemType(TYPE_IMAGE, R.layout.change_bg_item_photo)
        addItemType(TYPE_AD, R.layout.change_bg_item_banner)
    }

    override fun convert(holder: BaseViewHolder, item: GalleryItem) {
        // Any view type other than TYPE_IMAGE falls through to the ad branch.
        when (holder.itemViewType) {
            TYPE_IMAGE -> {
                val imageView =
                    holder.getView<ImageView>(R.id.item_gallery_image)
                // Images fade in rather than popping in when loaded into recycled views.
                val options = com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()
                Glide.with(imageView).load(item.imageUrl).transition(options)
                    .centerCrop().into(imageView)
            }

            else -> {
                // The container is rewrapped on every bind because a recycled holder may hand a
                // different view to the same item.
                val adLayout = AdContainers.from(holder.getView<ViewGroup>(R.id.container_layout))
                val bannerAd = item.popupListener
                // load the banner once, afterwards reuse it for the new container
                if (bannerAd == null) {
                    // The loaded banner is stored back on the item, so a second bind of this item
                    // takes the else branch instead of loading again; the lifecycle owner goes
                    // with the request.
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
