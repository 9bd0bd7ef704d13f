/*
 * Shows search keys as list rows through a data-binding layout and passes a tapped row's key to
 * the click callback. Both bind paths end in bindKey, which stores the key in the binding, makes
 * the holder the row's click listener and applies the bindings at once.
 */
package app.search.keys

import app.base.core.mvvm.arch.holder.BaseHolder
import app.feature.board.ui.R
import app.feature.board.ui.databinding.PopupHost
import app.cache.model.ResultCallback
import app.list.adapter.BaseFeedAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SearchKeysAdapter(
    val clickListener: ResultCallback<SearchKey>
) : BaseFeedAdapter() {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Items must be SearchKey and holders must come from onCreateViewHolder, otherwise these
        // casts throw.
        val holder = holder as SearchKeyViewHolder
        val key = item as SearchKey
        prepareHolder(holder)
        holder.bindKey(key)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates R.layout.quavilor__item_search_keys
        val binding = PopupHost.inflate(
            inflater,
            parent,
            false
        )

        return SearchKeyViewHolder(
            binding
        )
    }

    inner class SearchKeyViewHolder(binding: PopupHost) : BaseHolder(binding), View.OnClickListener {
        override fun bind(item: Any, position: Int) {
            bindKey(item as SearchKey)
        }

        fun bindKey(key: SearchKey) {
            (binding as PopupHost).setKey(key)
            (binding as PopupHost).keyView.setOnClickListener(this)
            (binding as PopupHost).executePendingBindings()
        }

        override fun onClick(v: View) {
            // The key is read back from the binding, so a click reports the row's current key; a
            // row with no key does nothing.
            val key = (binding as PopupHost).key ?: return
            clickListener.accept(key)
        }
    }
}
