/*
 * Handles taps on an ImagePreviewAdapter thumbnail by looking up the tapped row's RecordEntity,
 * then passing the view, position and item to the adapter's item listener, if one is set.
 */
package app.cleanup.adapter

import app.data.model.RecordEntity
import android.view.View

// 预览缩略图-图片点击监听
class PreviewClickListener(val holder: ImagePreviewAdapter.ImageViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.run {
            holder.adapter.itemClickListener?.let { listener ->
                val pos = layoutPosition
                val item = holder.adapter.dataSource.items[pos] as RecordEntity
                listener.onItemClick(view, pos, item)
            }
        }
    }
}
