/*
 * Binds each emitted PageGroup to the fragment's two lists, then after five seconds overlays the
 * current item and flags the selected phrase. It reads and writes the fragment's loading,
 * phraseAdapter, job and cachedView fields, so adapters persist across emissions and only the
 * newest emission's delayed step runs.
 */
package app.phrase.observer

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.cache.model3.PageGroup
import phrase.adapter.PhraseAdapter
import phrase.adapter.PhraseAnswerAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhraseDataObserver<T>(private val fragment: PhraseFragment) : Observer<T> {

    override fun onChanged(o: T) {
        // Unchecked cast: a value that is not a PageGroup throws here.
        o as PageGroup
        var loadingAdapter = fragment.loading
        // The first emission creates and attaches the adapter; later ones swap its items and
        // redraw all rows.
        if (loadingAdapter == null) {
            fragment.loading = PhraseAdapter(o.children)
            fragment.screenState.loadingList.adapter = fragment.loading
        } else {
            loadingAdapter.apply {
                items = o.children
                notifyDataSetChanged()
            }
        }
        val phraseAdapter = fragment.phraseAdapter

        if (phraseAdapter == null) {
            fragment.phraseAdapter = PhraseAnswerAdapter(o.items)
            fragment.screenState.answerList.adapter = fragment.phraseAdapter
            // The listener is set only on creation, so a reused adapter keeps it.
            fragment.phraseAdapter?.itemClickListener = fragment.ItemClickListener()
        } else {
            phraseAdapter.apply {
                items = o.items
                notifyDataSetChanged()
            }
        }
        fragment.removeCachedView()
        // Cancelling the pending job means a new emission within five seconds replaces the old
        // overlay step.
        if (fragment.job != null) fragment.job?.cancel()
        // After a pause, show the overlay on the current item and mark the selected phrase
        fragment.job = fragment.lifecycleScope.launch {
            delay(5000)
            fragment.removeCachedView()
            fragment.findCurrentItemView()?.also { loading ->
                fragment.cachedView =
                    fragment.stateLazy.value.showOverlay(
                        fragment.screenState.rootLayout,
                        loading
                    )

                val cacheKey = fragment.viewModel.findSelectedPhrase()
                cacheKey?.apply {
                    active = true
                    // count serves as the adapter position, so only that row redraws.
                    fragment.phraseAdapter?.notifyItemChanged(this.count)
                }
            }
        }

    }

}
