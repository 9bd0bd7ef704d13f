/*
 * Binds NamedBlock task items into RecyclerView rows. Each TaskViewHolder caches a name view, a
 * state icon and a progress bar, and onBindViewHolder sets the name and shows either the icon or
 * the progress bar, depending on the item's state.
 */
package app.scenes.list2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ad.ui.ContainerIds
import app.ad.ui.LayoutIds
import app.ads.data.NamedBlock

import app.recycler.binder.BaseFeedAdapter

/**
 * 场景任务的Adapter
 */
class TaskSceneAdapter : BaseFeedAdapter() {

    /** ViewHolder：任务项 */
    inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /** 任务名称 */
        val nameView: TextView = view.findViewById(ContainerIds.task_name_tv)
        /** 任务状态图标 */
        val stateIcon: ImageView = view.findViewById(ContainerIds.task_state_iv)
        /** 任务状态进度条 */
        val stateProgress: ProgressBar = view.findViewById(ContainerIds.task_state_pb)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as TaskViewHolder
        // Both casts throw ClassCastException for any other holder or item type.
        item as NamedBlock
        holder.nameView.text = item.name
        // 根据状态切换图标与进度条
        when (item.state) {
            2 -> {
                holder.stateIcon.visibility = View.GONE
                holder.stateProgress.visibility = View.VISIBLE
            }
            // Only state 3 shows the icon. State 2 and every other value show the progress bar
            // instead.
            3 -> {
                holder.stateIcon.visibility = View.VISIBLE
                holder.stateProgress.visibility = View.GONE
            }
            else -> {
                // Both visibilities are set in every branch because a recycled holder keeps
                // whatever the previous item left. For example, a row reused after a state-3 item
                // would otherwise keep its icon visible.
                holder.stateIcon.visibility = View.GONE
                holder.stateProgress.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // 创建视图并实例化ViewHolder
        val view = inflater.inflate(
            LayoutIds.nf_item_scenes_task,
            parent,
            false
        )
        return TaskViewHolder(view)
    }
}
