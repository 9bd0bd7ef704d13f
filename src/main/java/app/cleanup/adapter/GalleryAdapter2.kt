/*
 * Binds ParcelRecord items into preview cells. Each holder forwards debounced taps to the
 * adapter's item listener. Binding loads the record's summary through Glide, then picks one of two
 * calls on the image view based on the record's url.
 */
package app.cleanup.adapter

import com.bumptech.glide.Glide
import app.gallery.LayoutIds
import app.main.cleanup.databinding.GalleryPreviewBinding
import app.media.model.ParcelRecord
import app.nav.route.ClickDebouncer
import app.ui.base.binding2.BindingAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 预览适配器，显示项目缩略图
 */
class GalleryAdapter2 : BindingAdapter<ParcelRecord>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = inflater.inflate(
            LayoutIds.cleanupx_item_gallery_preview, parent, false
        )
        return PreviewViewHolder(view)
    }
    inner class PreviewViewHolder(view: View) :
        BindingAdapter.BindingViewHolder<ParcelRecord>(view) {

        init {
            // 点击整个条目时通知外部的条目点击监听
            ClickDebouncer.setOnDebouncedClick(view) { v ->
                itemClickListener?.let { listener ->
                    val pos = layoutPosition
                    val data = getDataHolder().items[pos] as ParcelRecord
                    listener.onItemClick(v, pos, data)
                }
            }
        }
        override fun bindItem(item: ParcelRecord) {
            // 使用 ImageLoader 加载图片
             (Glide.with((binding as GalleryPreviewBinding).context)
                 .load(item.summary)
                 .thumbnail(0.33f)).into((binding as GalleryPreviewBinding).context)

            // Only this comparison decides whether 0 or 8 is passed with the image view below.
            if (item.url == O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 182)) {
                O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOoo0O0O(
                    byteArrayOf(), 8,
                    (binding as GalleryPreviewBinding).imageView,
                    0
                )
            } else {
                O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOoo0O0O(
                    byteArrayOf(), 249,
                    (binding as GalleryPreviewBinding).imageView,
                    8
                )
            }
        }

    }
}
