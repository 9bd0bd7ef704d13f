/*
 * Refreshes one adapter row per emitted PhraseItem, using its score as the row position; an item
 * with a null score is ignored.
 */
package app.phrase.observer

import androidx.lifecycle.Observer
import app.cache.model3.PhraseItem
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseItemChangeObserver(private val fragment: PhraseFragment) : Observer<PhraseItem> {
    override fun onChanged(value: PhraseItem) {
        value.score?.let {
            fragment.loading?.notifyItemChanged(it.toInt())
        }
    }
}
