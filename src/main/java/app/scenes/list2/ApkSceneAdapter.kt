/*
 * Binds AppInfo items into RecyclerView rows. onCreateViewHolder inflates the item layout and
 * wraps it in ApkViewHolder, which looks up the icon and size views once, and onBindViewHolder
 * copies an item's icon and path into them.
 */
package app.scenes.list2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ad.ui.ContainerIds
import app.ad.ui.LayoutIds
import app.ads.data.AppInfo

import app.recycler.binder.BaseFeedAdapter

/**
 * 预装APK 的Adapter
 */
class ApkSceneAdapter : BaseFeedAdapter() {

    /** ViewHolder：APK应用项 */
    inner class ApkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /** 应用图标 */
        val iconView: ImageView = view.findViewById(ContainerIds.apk_icon_iv)
        /** 应用大小 */
        val sizeView: TextView = view.findViewById(ContainerIds.apk_size_tv)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,  item: Any) {
        // Both casts throw ClassCastException if this adapter receives a holder or item of another
        // type.
        holder as ApkViewHolder
        item as AppInfo
        // 设置应用图标
        holder.iconView.setImageDrawable(item.icon)
        // 显示应用大小
        holder.sizeView.text = item.path
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. The parent is still
     * passed so the row's layout params are resolved against it.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // 创建视图并实例化ViewHolder
        val view = inflater.inflate(
            LayoutIds.nf_item_scenes_pre_apk,
            parent,
            false
        )
        return ApkViewHolder(view)
    }
}
