package app.phrase.observer

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.cache.model3.PageLink
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** The model's start steps: the saved progress read again... */
suspend fun PhraseReloadCoroutine(model: PhraseViewModel) = model.reload()

/** ...and a new level built. */
suspend fun PhraseLoadDataCoroutine(model: PhraseViewModel) = model.loadData()

/** Keeps the page's count of plays left ([PhraseFragment.remainCount]) with the saved progress. */
class PhraseCountObserver(private val fragment: PhraseFragment) : Observer<PageLink> {
    override fun onChanged(value: PageLink) {
        fragment.remainCount = value.key.total - value.key.hits
    }
}

/** [LocalBroadcastManager.sendBroadcast] under its scrambled name. */
fun LocalBroadcastManager.oO0oO0oO(intent: Intent): Boolean = sendBroadcast(intent)
