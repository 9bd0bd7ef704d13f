package app.junk.detail.adapter

import app.ui.base.binding2.BindingAdapter
import com.app.main.R
import app.ui.binding2.ProgressItemBinding
import app.config.model.PriorityEntry
import support.text.StringCipher
import shield.text.TextCipher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

class SceneHostAdapter : BindingAdapter<PriorityEntry>() {
    companion object {
        // Text color for the range the priority falls into
        fun getLevelColor(priority: Int, context: View): Int {
            val res = context.context.resources
            return if (priority in 0..30) ResourcesCompat.getColor(res, R.color.green_15b464, null)
            else if (priority in 31..50) ResourcesCompat.getColor(res, R.color.green_60c48b, null)
            else if (priority in 51..100) ResourcesCompat.getColor(res, R.color.green_7acc9c, null)
            else if (priority in 101..200) ResourcesCompat.getColor(res, R.color.red_f59285, null)
            else if (priority in 201..500) ResourcesCompat.getColor(res, R.color.red_f47f6f, null)
            else ResourcesCompat.getColor(res, R.color.textRed, null)
        }
    }

    var showDetails = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return HostViewHolder(inflater.inflate(R.layout.scenes_item_host_delay, parent, false))
    }

    inner class HostViewHolder(view: View) : BindingViewHolder<Any>(view) {
        fun showLoading() {
            val binding = this.binding as ProgressItemBinding
            binding.apply {
                secondaryText.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
                primaryText.text = StringCipher.decode(byteArrayOf(), 37)
                primaryText.setTextColor(ResourcesCompat.getColor(primaryText.resources, R.color.primaryTextColor, null))
            }
        }

        fun showResult(entry: PriorityEntry) {
            val binding = this.binding as ProgressItemBinding
            if (showDetails) {
                binding.secondaryText.apply {
                    text = TextCipher.decode(byteArrayOf(), 172)
                    visibility = View.VISIBLE
                    setTextColor(getLevelColor(entry.priority, this))

                }
            } else {
                binding.secondaryText.visibility = View.GONE
            }
            binding.progressBar.visibility = View.GONE
            binding.primaryText.apply {
                text = TextCipher.decode(byteArrayOf(), 221)
                setTextColor(ResourcesCompat.getColor(resources, R.color.textRed, null))
                visibility = View.VISIBLE
            }
        }

        override fun bind(item: Any) {
            val binding = this.binding as ProgressItemBinding
            val entry = item as PriorityEntry

            binding.iconView.setImageResource(entry.code)
            binding.actionText.setText(entry.label)

            if (!showDetails)
                showLoading()
            else
                when (entry.state) {
                    1 -> showLoading()
                    2 -> {
                        if (entry.priority <= -1)
                            showResult(entry)
                        else
                            binding.apply {
                                this.secondaryText.apply {
                                    text =
                                        if (entry.priority < 0) StringCipher.decode(byteArrayOf(), 234)
                                        else if (entry.priority in 0..30) TextCipher.decode(byteArrayOf(), 72)
                                        else if (entry.priority in 31..50) StringCipher.decode(byteArrayOf(), 73)
                                        else if (entry.priority in 51..100) StringCipher.decode(byteArrayOf(), 215)
                                        else if (entry.priority in 101..200) StringCipher.decode(byteArrayOf(), 87)
                                        else if (entry.priority in 201..500) StringCipher.decode(byteArrayOf(), 203)
                                        else TextCipher.decode(byteArrayOf(), 153)
                                    visibility = View.VISIBLE
                                    setTextColor(getLevelColor(entry.priority, this))
                                    background = null
                                }
                                progressBar.visibility = View.GONE
                                primaryText.text = entry.priority.toString()
                                primaryText.setTextColor(ResourcesCompat.getColor(primaryText.resources, R.color.primaryTextColor, null))
                                primaryText.visibility = View.VISIBLE
                            }
                    }
                    else -> showResult(entry)
                }
        }
    }

}
