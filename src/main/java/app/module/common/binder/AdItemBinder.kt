package app.module.common.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ad.loader4.AdLoader
import com.drakeet.multitype.ItemViewBinder

/** Shows the ad [adId] in a full-size container where the list holds an [AdItem]. */
class AdItemBinder(
    private val owner: LifecycleOwner,
    private val adId: String
) : ItemViewBinder<AdItem, AdItemBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val layout = FrameLayout(parent.context)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return Holder(layout)
    }

    override fun onBindViewHolder(holder: Holder, item: AdItem) {
        AdLoader.showAd(adId, holder.itemView as ViewGroup, owner) {}
    }
}
