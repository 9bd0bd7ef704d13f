package app.base

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [itemList], with the [layoutInflater] of [context] for its rows. */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder, T>(
    val context: Context,
    itemList: List<T?>?
) : RecyclerView.Adapter<VH>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    val items: List<T?> = itemList ?: emptyList()

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size
}
