package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.model.TaggedAction
import app.scenes.R
import app.ui.base.binding2.BindingAdapter
import app.ui.binding2.TaskItemBinding

class TaskAdapter : BindingAdapter<TaggedAction>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_task, parent, false)
        return TaskViewHolder(view)
    }

    inner class TaskViewHolder(view: View) : BindingViewHolder<TaggedAction>(view) {
        override fun bindItem(item: TaggedAction) {
            (binding as TaskItemBinding).tvTitle.text = item.tag
            // State 2 shows the progress bar, state 3 the done icon, any other state neither
            when (item.state) {
                2 -> {
                    (binding as TaskItemBinding).progressBar.visibility = View.VISIBLE
                    (binding as TaskItemBinding).ivDone.visibility = View.GONE
                }

                3 -> {
                    (binding as TaskItemBinding).progressBar.visibility = View.GONE
                    (binding as TaskItemBinding).ivDone.visibility = View.VISIBLE
                }

                else -> {
                    (binding as TaskItemBinding).ivDone.visibility = View.GONE
                    (binding as TaskItemBinding).progressBar.visibility = View.GONE
                }
            }
        }
    }
}
