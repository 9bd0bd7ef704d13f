/*
 * Builds phrase data on the IO dispatcher and sets it on phraseLiveData; setValue needs callers on
 * the main thread.
 */
package app.phrase.observer

import app.cache.lazy.PhraseDataBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PhraseViewModel.loadData() {
    phraseLiveData.setValue(withContext(Dispatchers.IO) {
        PhraseDataBuilder(getRepository())
    })
}
