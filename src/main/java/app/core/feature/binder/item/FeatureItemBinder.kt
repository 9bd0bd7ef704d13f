package app.core.feature.binder.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.feature.model.FeatureItem
import com.drakeet.multitype.ItemViewBinder

/** Shows a [FeatureItem] by its scene's title; a click hands the item to [callback]. */
class FeatureItemBinder(
    private val activity: FragmentActivity,
    private val callback: ItemCallback
) : ItemViewBinder<FeatureItem, FeatureItemBinder.ViewHolder>() {

    fun interface ItemCallback {
        fun onItemClick(activity: FragmentActivity, item: FeatureItem)
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(TextView(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: FeatureItem) {
        holder.textView.text = item.sceneItem.title
        holder.textView.setOnClickListener { callback.onItemClick(activity, item) }
    }
}
