/*
 * Binds PhraseItem entries into rows of an icon and a text view, inflated from one layout. A null
 * list counts as zero items. Each bind writes the row position into the item's score. It then
 * picks one of three looks: both views hidden for an empty label, the selected icon with any note
 * for enabled items, or the normal icon with the label for disabled ones.
 */
package phrase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.model3.PhraseItem
import app.phrase.R
import common.util.ImageViewUtil

class PhraseAdapter(// 数据
    var items: MutableList<PhraseItem>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        val items = this.items
        return if (items != null) items.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val priority = holder as PhraseViewHolder
        val items = this.items
        // The item is null only when the list itself is absent. In that case the icon is shown and
        // the text is hidden.
        val item = if (items != null) items[position] else null

        if (item == null) {
            priority.icon.visibility = View.VISIBLE
            priority.text.visibility = View.GONE
            return
        }

        // This is set before the empty-label check, so hidden rows are also renumbered on every
        // rebind.
        item.score = position

        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(item.label)) {
            priority.icon.visibility = View.GONE
            priority.text.visibility = View.GONE
            return
        }

        priority.icon.visibility = View.VISIBLE

        if (item.enabled) {
            ImageViewUtil.setImageRes(priority.icon, R.drawable.phrase_icon_text_sel)

            if (!TextUtils.isEmpty(item.note)) {
                priority.text.visibility = View.VISIBLE
                priority.text.text = item.note
            } else {
                priority.text.visibility = View.GONE
            }
        } else {
            priority.text.visibility = View.VISIBLE
            priority.text.text = item.label
            ImageViewUtil.setImageRes(priority.icon, R.drawable.phrase_icon_text_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhraseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.game_phrase_item_phrase, parent, false)
        )
    }

    /**
     * The two views are looked up once per inflated row and reused on each rebind.
     */
    class PhraseViewHolder
        (itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val icon: AppCompatImageView = itemView.findViewById(R.id.item_phrase_iv)
        val text: AppCompatTextView = itemView.findViewById(R.id.item_phrase_tv)
    }
}
