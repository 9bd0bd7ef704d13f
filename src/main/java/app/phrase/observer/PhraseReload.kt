/*
 * Clears the repository store, then fetches phrase state on the IO dispatcher and sets it on
 * stateLiveData from the main-thread caller.
 */
package app.phrase.observer

import app.cache.lazy.PhraseStateFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PhraseViewModel.reload() {
    getRepository().store.clear()
    stateLiveData.setValue(withContext(Dispatchers.IO) {
        PhraseStateFetcher(getRepository())
    })
}
