/*
 * Logs each AdStatus update together with the given tag, then acts according to the status's
 * ordinal. Ordinals 3, 4 and 6 build a parameter map, add the current scene id to it and pass it
 * with Action to a helper. Ordinals 6 and 7 also report true to the callback. Null statuses and
 * all other ordinals are only logged and cause no further call.
 */
package app.scenes.ad.loading

import app.cache.model.ResultCallback
import app.diagnostics.shell.DebugLog
import app.stats.event.core.Action
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler<T>(
    private val viewModel: ScenesViewModel,
    private val tag: String,
    private val callback: ResultCallback<Boolean>,
) : ResultCallback<AdStatus?> {
    override fun accept(result: AdStatus?) {
        val logTag = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 241)
        // inline-encoded text
        val bytes = byteArrayOf()
        for (index in 5 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (79 xor bytes[0].toInt()).toByte()
        DebugLog.logDebug(
            logTag,
            StringBuilder().append(String(bytes, Charsets.UTF_8))
                .append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 1)).append(tag)
                .append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 53))
                .append(result).toString()
        )
        // A null status is logged above but skipped here, so the callback is never invoked for it.
        if (result != null) {
            // Matching on ordinal ties each branch to the position of the constant in AdStatus.
            // Reordering or inserting enum constants silently changes which branch runs.
            when (result.ordinal) {
                3 -> {
                    // The scene id is read from sceneHolder on every event, so the recorded id is
                    // the scene current when the status arrives.
                    val sceneId = viewModel.sceneHolder.getScene().sceneId
                    val params = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOooooOO(byteArrayOf(), 94, sceneId)
                    params.put(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 16), sceneId)
                    O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0O0oOO(byteArrayOf(), 151, Action, params)
                }
                4 -> {
                    val sceneId = viewModel.sceneHolder.getScene().sceneId
                    // Unlike branches 3 and 6, this branch builds and sends its parameters through
                    // a different pair of helpers.
                    val params = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOO0oooO(byteArrayOf(), 51, sceneId)
                    params.put(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 243), sceneId)
                    O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oooo00O0(byteArrayOf(), 51, Action, params)
                }
                6 -> {
                    val sceneId = viewModel.sceneHolder.getScene().sceneId
                    val params = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOooooOO(byteArrayOf(), 109, sceneId)
                    params.put(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 114), sceneId)
                    O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0O0oOO(byteArrayOf(), 5, Action, params)
                    // The event is recorded before true is reported. If several statuses with
                    // ordinal 6 or 7 arrive, the callback receives true each time.
                    callback.accept(true)
                }
                7 -> {
                    // Ordinal 7 reports true without recording any event.
                    callback.accept(true)
                }
                else -> {}
            }
        }
    }
}
