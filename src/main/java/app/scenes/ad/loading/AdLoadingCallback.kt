/*
 * Logs the Boolean result it receives and converts it through a helper. Then it either resumes the
 * waiting coroutine continuation right away, or, while the view model's loaded flag is true,
 * stores the value on the activity for later.
 */
package app.scenes.ad.loading

import app.cache.model.ResultCallback
import app.diagnostics.shell.DebugLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdLoadingCallback<T>(
    private val owner: ItemClickOwnerB,
    private val continuation: Continuation<Boolean>,
) :
    ResultCallback<Boolean?> {
    override fun accept(result: Boolean?) {
        DebugLog.logInfo(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 148),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 249) + result
        )
        val activity = owner.activity
        val adResult = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.ooOOOoOo(byteArrayOf(), 195, result)
        // While loaded is true, a screen ad is in progress. The value is parked in activity.loaded
        // and activity.attached, and AdLoadingObserver resumes the continuation with attached once
        // that ad's callback fires.
        if ((activity.getViewModel() as ScenesViewModel).loaded.value == true) {
            // keep the result until the screen ad has finished
            activity.loaded = true
            activity.attached = adResult
        } else {
            continuation.resume(adResult)
        }
    }
}
