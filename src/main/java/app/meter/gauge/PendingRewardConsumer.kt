/*
 * On each accepted event, writes true into the shared default MMKV store under a key built by
 * o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo, then logs a message ending with key through the logger of
 * store.
 */
package app.meter.gauge

import io.reactivex.rxjava3.functions.Consumer
import app.reward.store.MmkvStore

internal class PendingRewardConsumer<T>(
    val store: RewardController,
    val key: String
) : Consumer<Any> {
    override fun accept(t: Any) {
        // The flag is written before the log call, so it stays stored even if logging throws.
        MmkvStore.shared.kv.encode(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 89), true)
        store.getLogger().log("${o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 97)}$key")
    }
}
