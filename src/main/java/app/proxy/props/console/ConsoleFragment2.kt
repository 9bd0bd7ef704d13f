/*
 * Builds a console screen that shows a preference checkbox above a list of three status rows.
 * createBinding inflates the layout and must run before getRecyclerView, because both use the
 * lateinit binding. Each row inherits fetchStatus from KeyedItem. That method reads the current
 * session and its header, returns fixed fallback text when either is null, and otherwise hands
 * both to the row's resolve.
 */
package app.proxy.props.console

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.codec.StringDecoder
import app.text.TextHelper
import app.config.cache2.CoroutineBuilderHolder
import app.proxy.props.databinding.ConsoleBinding
import app.throttle.gate.Keys
import app.analytics.report.ApiConfigBundle
import app.analytics.report.AuthManager
import app.account.settings.RemoteConfig
import app.nettime.TimeCache
import app.settings.prefs.store.local.impl.PreferenceStore
import runtime.strings.ObfuscatedStrings
import java.text.SimpleDateFormat
import java.util.Date

class ConsoleFragment2 : AbsConsoleFragment() {

    companion object {}

    lateinit var binding: ConsoleBinding

    /**
     * Rows are added in display order: count, text, then date.
     */
    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        val items = ArrayList<ConsoleItem>(2)
        items.addItem(CountItem())
        items.addItem(TextItem())
        items.addItem(DateItem())

        return items
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {

        binding =
            ConsoleBinding.inflate(inflater, container, false)

        val sw = binding.checkBox
        // The checkbox starts from the stored flag and is unchecked when nothing is saved. The
        // listener is attached only afterwards, so setting this initial state fires no callback.
        sw.isChecked =
            PreferenceStore.getBoolean(Keys.enabledKey, false)

        binding.checkBox.setOnCheckedChangeListener(SwitchCheckedListener)

        return binding
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDestroyed() {
    }

    class CountItem : ItemBase(StringDecoder.decode(byteArrayOf(), 88)) {
        override suspend fun resolve(session: ApiConfigBundle, config: RemoteConfig): CharSequence =
            CoroutineBuilderHolder.currentValue().toString()
    }

    class TextItem : ItemBase(StringDecoder.decode(byteArrayOf(), 84)) {
        override suspend fun resolve(
            session: ApiConfigBundle,
            config: RemoteConfig
        ): CharSequence =
            TextHelper.concatChar(
                config.displayValue(),
                's'
            )
    }

    /**
     * Date reads the cached time as epoch milliseconds, and a new formatter is built on every
     * call.
     */
    class DateItem : ItemBase(ObfuscatedStrings.decode(byteArrayOf(), 132)) {
        override suspend fun resolve(
            session: ApiConfigBundle,
            config: RemoteConfig
        ): CharSequence =
            SimpleDateFormat(ObfuscatedStrings.decode(byteArrayOf(), 201)).format(
                Date(TimeCache.getCachedTime())
            )
    }

    abstract class ItemBase(name: CharSequence) : KeyedItem<RemoteConfig>(name)

    abstract class KeyedItem<U : Any>(name: CharSequence) : SimpleConsoleItem(name) {
        // Resolves the status text from the current session's config, with fallbacks when either is missing
        @Suppress("UNCHECKED_CAST")
        override suspend fun fetchStatus(): CharSequence {
            // Without a session, the row shows the first fallback text instead of resolving.
            val session =
                AuthManager.currentSession ?: return ObfuscatedStrings.decode(byteArrayOf(), 97)

            // A null header gives a second fallback, so resolve never receives null.
            val value =
                (this as ItemBase).run { session.header } ?: return ObfuscatedStrings.decode(byteArrayOf(), 196)

            return resolve(session, value as U)
        }

        abstract suspend fun resolve(
            session: ApiConfigBundle,
            value: U
        ): CharSequence
    }

    /**
     * This throws UninitializedPropertyAccessException if createBinding has not yet assigned
     * binding.
     */
    override fun getRecyclerView(): RecyclerView
        = binding.recyclerView
}
