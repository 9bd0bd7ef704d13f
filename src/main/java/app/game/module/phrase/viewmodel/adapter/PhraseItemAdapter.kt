package app.game.module.phrase.viewmodel.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache.model3.PageKey
import app.cache.model3.PhraseItem
import phrase.adapter.PhraseAnswerAdapter

/** The idiom page's names for its lists: the choices' list is [PhraseItemRecommendAdapter]. */
interface PhraseItemAdapter {

    /** A tapped choice, handed on as a [PhraseItem] whose word is the choice's character. */
    interface OnItemClickListener : PhraseAnswerAdapter.OnAnswerClickListener {
        fun onItemClick(view: View, position: Int, item: PhraseItem?)

        override fun onAnswerClick(view: View, position: Int, item: PageKey?) =
            onItemClick(view, position, item?.let { PhraseItem(label = it.label, score = it.count) })
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract val targetView: View
    }
}

typealias PhraseItemRecommendAdapter = PhraseAnswerAdapter
