package app.game.module.phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.cache.model3.PageKey
import app.cache.model3.PageLink
import app.cache.model3.PhraseItem
import app.phrase.observer.AdIntervalObserver
import app.phrase.observer.PhraseSaveCoroutine
import app.phrase.observer.PhraseViewModel
import app.phrase.observer.runPhraseReward
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The page's observer of finished levels: every fourth one shows an ad. */
typealias PhraseObserver<T> = AdIntervalObserver<T>

/** The step run when a choice fills the gap [cell]: the answer is judged and its award shown. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SubmitPhraseTask(
    model: PhraseViewModel, cell: PhraseItem, item: PhraseItem, activity: FragmentActivity, continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    model.runPhraseReward(cell, PageKey(item.position, item.word ?: ""), activity)
}

/** The step run when no play is left: the saved progress is dropped. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ResetProgressTask(model: PhraseViewModel, progress: PageLink, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    PhraseSaveCoroutine(model, progress).save()
}
