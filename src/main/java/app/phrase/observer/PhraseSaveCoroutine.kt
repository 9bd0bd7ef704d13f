/*
 * Deletes the item's key through the DAO, then publishes the item on stateLiveData.
 */
package app.phrase.observer

import app.cache.model3.PageLink

class PhraseSaveCoroutine(val v: PhraseViewModel, val item: PageLink) {
    suspend fun save() {
        v.getRepository().dao().delete(item.key)
        v.stateLiveData.setValue(item)
    }
}
