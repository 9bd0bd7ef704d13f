package app.proxy.props.console

import app.throttle.gate.Keys
import com.tencent.mmkv.MMKV

/**
 * The console's password prompt: the code entered in its dialog ([ConsoleInputClickListener]) turns the console's
 * enabled flag ([enabledKey], in the app's key-value store [mmkv], where the console's switch keeps it too) on, and
 * the console that asked is refreshed ([onRefresh]).
 */
class PasswordPromptTask(private val onRefresh: Runnable) {
    val mmkv: MMKV get() = MMKV.defaultMMKV()

    val enabledKey: String get() = Keys.enabledKey

    fun refresh() = onRefresh.run()
}
