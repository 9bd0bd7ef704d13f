/*
 * Shows landing guide cards in a RecyclerView. Each row inflates its own layout and binds an icon,
 * title, description and button label from a ScenesLandingBase item. Taps on the row or on its
 * button go to the adapter's click listener.
 */
package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.junk.common.click.setOnDebouncedClick
import app.junk.scenes.R
import app.junk.scenes.databinding.ScenesItemLandingGuideBinding
import scenes.guide.ScenesLandingBase
import app.ui.base.binding2.BindingAdapter

class LandingGuideAdapter : BindingAdapter<ScenesLandingBase>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.scenes_item_landing_guide, parent, false)
        return GuideViewHolder(itemView)
    }

    inner class GuideViewHolder(itemView: View) : BindingViewHolder<ScenesItemLandingGuideBinding>(itemView) {
        init {
            itemView.setOnDebouncedClick {
                // The item is looked up by layoutPosition at tap time. The cast expects every
                // entry in the data holder to be a ScenesLandingBase.
                itemClickListener?.onItemClick(it, layoutPosition, dataHolder().items()[layoutPosition] as ScenesLandingBase)
            }
            // The button reports the same position and item as a row tap; only the clicked view
            // differs.
            binding.btnAction.setOnDebouncedClick {
                itemClickListener?.onItemClick(it, layoutPosition, dataHolder().items()[layoutPosition] as ScenesLandingBase)
            }
        }

        override fun bind(data: Any) {
            val item = data as ScenesLandingBase
            binding.ivIcon.setImageResource(item.iconRes)
            binding.btnAction.setText(item.content().buttonText)
            binding.tvTitle.setText(item.content().title)
            binding.tvDesc.setText(item.content().description)
        }

    }

}
