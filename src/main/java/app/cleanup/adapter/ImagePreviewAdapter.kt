/*
 * Uses the same preview layout as the other gallery adapter, but for RecordEntity. Binding loads
 * the record's title through Glide. Only when the link matches a helper-produced value does it
 * also make the image view clickable through PreviewClickListener, which reports the tap through
 * this adapter's item listener.
 */
package app.cleanup.adapter

import com.bumptech.glide.Glide
import app.gallery.LayoutIds
import app.data.model.RecordEntity
import app.main.cleanup.databinding.GalleryPreviewBinding
import app.ui.base.binding2.BindingAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 预览适配器，显示项目缩略图
 */
class ImagePreviewAdapter : BindingAdapter<RecordEntity>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(
            LayoutIds.cleanupx_item_gallery_preview, parent, false
        )
        return ImageViewHolder(view)
    }
    inner class ImageViewHolder(view: View) :
        BindingAdapter.BindingViewHolder<RecordEntity>(view) {

        // 外部适配器，供 PreviewClickListener 使用
        val adapter: ImagePreviewAdapter
            get() = this@ImagePreviewAdapter

        /**
         * The cast narrows item to RecordEntity for the rest of the method; any other type throws
         * ClassCastException.
         */
        override fun bind(item: Any) { item as RecordEntity
            // 使用 ImageLoader 加载图片
             (Glide.with((binding as GalleryPreviewBinding).context)
                 .load(item.title)
                 .thumbnail(0.33f)).into((binding as GalleryPreviewBinding).context)

            // Matching rows pass 0 and attach a click listener; other rows pass 8 and attach none.
            if (item.link == o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 89)) {
                O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOoo0O0O(
                    byteArrayOf(), 132,
                    (binding as GalleryPreviewBinding).imageView,
                    0
                )
                (binding as GalleryPreviewBinding).imageView.setOnClickListener(PreviewClickListener(this))
            } else {
                O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOoo0O0O(
                    byteArrayOf(), 202,
                    (binding as GalleryPreviewBinding).imageView,
                    8
                )
            }
        }

    }
}
