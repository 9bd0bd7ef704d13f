/*
 * Handles a phrase pick against the page key as a suspend extension on PhraseViewModel. If the
 * repository unlocks the phrase and page labels, it bumps counters on the current state pair,
 * saves both halves, republishes the pair, then prepares and shows an award dialog. If the unlock
 * fails, a toast is shown instead. In both cases isLoading is cleared at the end.
 */
package app.phrase.observer

import androidx.fragment.app.FragmentActivity
import app.cache.lazy.AwardDialogController
import app.cache.model3.PageKey
import app.cache.model3.PhraseItem
import app.config.cache2.EventDispatcher
import app.meter.gauge.Gauge
import com.mc.cpyr.lib_common.dialog.GameAwardType

internal suspend fun PhraseViewModel.runPhraseReward(phrase: app.cache.model3.PhraseItem, pageKey: PageKey, activity: FragmentActivity) {
    val localRepo = getRepository()
    val keyRepo = localRepo.phraseRepository()

    // A matching label adds to misses, correctTotal and errors on top of the hits and timeout
    // increments.
    if (keyRepo.tryUnlock(phrase.label, pageKey.label)) {
        val pair = stateLiveData.value
        if (pair != null) {
            pair.key.hits++
            if (phrase.label == pageKey.label) {
                pair.key.misses++
                pair.key.correctTotal++
            }
            pair.value.timeout++
            if (phrase.label == pageKey.label) {
                pair.value.errors++
            }
            getRepository().stateStore().saveState(pair.key)
            getRepository().stateStore().saveCounter(pair.value)
            stateLiveData.value = pair
        }
        if (phrase.label != pageKey.label) {
            EventDispatcher.instance.onEvent(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 18))
        }

        val deps = dependencies
        val dialog = deps.value as AwardDialogController
        val currentStateSlot = stateLiveData.value
        // This is read after hits was incremented, so total 10 with hits now 3 gives 7. With no
        // state it is 0.
        val remaining = if (currentStateSlot == null) 0 else {
            val k = currentStateSlot.key
            k.total - k.hits
        }

        dialog.prepare()
        var score = 0f
        // The score stays 0f for a mismatch or when nothing remains, so with total 5 and hits now
        // 5 the score is 0.
        if (phrase.label == pageKey.label && remaining > 0) {
            score = Gauge.computeStep(Gauge.get(), false, 1)
        }

        if (phrase.label == pageKey.label) {
            dialog.awardType = GameAwardType.GOLD
        } else {
            dialog.awardType = GameAwardType.HINT
        }
        // The listener is given the same score, remaining count and award type before the dialog
        // is shown.
        dialog.awardListener?.onAward(score, remaining, dialog.awardType)
        dialog.showAward(score, activity)
    } else {
        showToast(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 194))
    }
    isLoading = false
}
