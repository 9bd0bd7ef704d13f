package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.model.TitledText
import app.scenes.R
import app.ui.base.binding2.BindingAdapter
import app.ui.binding2.WifiItemBinding

class WifiDeviceAdapter : BindingAdapter<TitledText>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_wifi_device_detail, parent, false)
        return WifiDeviceViewHolder(view)
    }

    inner class WifiDeviceViewHolder(view: View) : BindingViewHolder<TitledText>(view) {
        override fun bindItem(item: TitledText) {
            (binding as WifiItemBinding).tvTitle.text = item.subtitle
        }
    }
}
