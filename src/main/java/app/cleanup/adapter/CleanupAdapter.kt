/*
 * A RecyclerView adapter for RecordEntity rows in a cleanup list. Each row's check-box state comes
 * from the shared SelectionStore selection, read only when the row is bound, so a change in
 * selection shows only after the row is bound again. Row taps go to the base adapter's
 * itemClickListener, and check-area taps go to clickListener.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.LayoutIds
import app.core.cleanup.SelectFragment
import app.data.model.RecordEntity
import app.core.cleanup.databinding.Cache2
import app.core.cleanup.selection.store.SelectionStore
import app.util.TimeUtils
import app.core.common.ext.onSingleClick
import app.ui.base.binding2.BindingAdapter
import com.bumptech.glide.Glide
import app.codec.base64.Base64Decoder

class CleanupAdapter : BindingAdapter<RecordEntity>() {

    /**
     * When this is null, taps on the check area do nothing.
     */
    var clickListener: ItemClickListener<RecordEntity>? = null

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        return ItemViewHolder(
            inflater.inflate(LayoutIds.cleanupx_item_recycled, parent, false)
        )
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder<RecordEntity>(view) {

        init {
            // A click on the whole row goes to the base adapter's listener,
            // a click on the check area goes to clickListener.
            view.onSingleClick {
                // layoutPosition is read at tap time, so it matches the row's current place in the
                // layout. The cast assumes that adapterItems holds RecordEntity values.
                itemClickListener?.onItemClick(it, layoutPosition, adapterItems[layoutPosition] as RecordEntity)
            }
            (binding as Cache2).checkContainer.onSingleClick {
                clickListener?.onItemClick(it, layoutPosition, adapterItems[layoutPosition] as RecordEntity)
            }
        }

        override fun bindItem(item: RecordEntity) {
            // selectedItems() may return null, and the == true test treats that as not selected.
            val selectedList = SelectionStore.getInstance().selection.selectedItems()
            if (selectedList?.contains(item) == true) {
                (binding as Cache2).checkBox.setBackgroundResource(SelectFragment.cleanupx_checkbox_selected)
            } else {
                (binding as Cache2).checkBox.setBackgroundResource(SelectFragment.cleanupx_checkbox_unselected)
            }
            // The text is set only when updatedAt is not null. It is the day count followed by a
            // decoded suffix.
            item.updatedAt?.let {
                (binding as Cache2).timeText.text = StringBuilder()
                    .append(TimeUtils.daysSince(item.updatedAt).toString())
                    .append(Base64Decoder.decode(byteArrayOf(), 42))
                    .toString()

            }
            // Glide uses item.title as the image source and ties the load to the thumbnail view.
            Glide.with((binding as Cache2).thumbnail).asDrawable().load(item.title)
                .into((binding as Cache2).thumbnail)

            // Both branches set visibility, so a recycled row never keeps the mark from an earlier
            // item.
            if (item.link == Base64Decoder.decode(byteArrayOf(), 187)) {
                (binding as Cache2).markView.visibility = View.VISIBLE
            } else {
                (binding as Cache2).markView.visibility = View.GONE
            }

        }
    }

    interface ItemClickListener<T> {
        fun onItemClick(view: View, position: Int, t: T)
    }
}
