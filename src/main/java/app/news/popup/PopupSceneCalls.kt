package app.news.popup

import app.ads.data.FormEntry
import app.cache.model.StatusCallback
import app.scene.registry.SceneEntry

/** The pop-ups' call forms: a page's answer ([StatusCallback.invoke]) and the entry the pre-launch pop-up fills. */
fun <A, B> StatusCallback<A, B>.onResult(first: A, second: B) = invoke(first, second)

fun SceneEntry.host(): FormEntry = getCachedScene()

/** The pre-launch pop-up's clean step: deletes the installed app's installer file and shows what it freed. */
suspend fun MenuProvider.clearCache() = TextColorUpdater(this).invoke()

/** The pre-install pop-up's check shows its count as the entry's description ([FormEntry.summary]). */
fun FormEntry.show(text: CharSequence) {
    summary = text
}
