package app.base.common.lib.core.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [list] whose rows are data-binding holders; each row binds its item. */
abstract class BaseBindingAdapter<VH : BaseBindingViewHolder, T>(
    context: Context,
    private val list: MutableList<T>?
) : RecyclerView.Adapter<VH>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = list?.getOrNull(position)

    override fun getItemCount(): Int = list?.size ?: 0

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindItem(getItem(position), position)
    }
}
