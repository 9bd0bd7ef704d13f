/*
 * Lists PageKey answers, each row showing the item's label and an icon picked by its active flag.
 * Taps on a row go through ClickDebouncer to an optional listener. A null items list shows no
 * rows, and clicks then pass a null item. Binding also writes each row's position into its item's
 * count field.
 */
package phrase.adapter

import app.cache.model3.PageKey
import app.game.feature.phrase.R
import app.nav.route.ClickDebouncer
import ext.view.CoroutineRunner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class PhraseAnswerAdapter(
    var items: MutableList<PageKey>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnAnswerClickListener {
        fun onAnswerClick(view: View, position: Int, item: PageKey?)
    }

    /**
     * Backs itemClickListener as well. When it is null, row taps do nothing.
     */
    var listener: OnAnswerClickListener? = null

    /** [listener], as the idiom page sets it. */
    var itemClickListener: OnAnswerClickListener?
        get() = listener
        set(value) { listener = value }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item_holder = holder as AnswerViewHolder
        val item = if (items != null) items!![position] else null
        // Stores the position on the item itself, so a PageKey bound to two rows keeps the
        // position of the last bind.
        item?.count = position
        item_holder.text.text = item?.label
        // A null item or a null active value shows the unselected icon.
        if (item?.active ?: false) {
            CoroutineRunner.setImage(item_holder.icon, R.drawable.phrase_icon_answer_sel)
        } else {
            CoroutineRunner.setImage(item_holder.icon, R.drawable.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AnswerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.game_phrase_item_phrase_answer, parent, false)
        )
    }

    inner class AnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        val icon: AppCompatImageView = itemView.findViewById(R.id.item_phrase_answer_iv)
        val text: AppCompatTextView = itemView.findViewById(R.id.item_phrase_answer_tv)

        init {
            // The holder is its own click handler, registered through ClickDebouncer instead of
            // setOnClickListener.
            ClickDebouncer.setOnDebouncedClickListener(itemView, this)
        }

        override fun onClick(v: View) {
            if (listener != null) {
                // The item is looked up again in items with layoutPosition at tap time instead of
                // keeping the one bound earlier.
                listener!!.onAnswerClick(v, layoutPosition, if (items != null) items!![layoutPosition] else null)
            }
        }
    }
}
