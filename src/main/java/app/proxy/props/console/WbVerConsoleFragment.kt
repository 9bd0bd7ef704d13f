/*
 * Builds the rows for a console list screen. loadItems lists an asset folder and reads a config
 * loader's items on the IO dispatcher. If those items are non-empty, it adds two ConfigItem rows
 * backed by the same loader, then one DashSplitter row per asset name. DashSplitter splits its
 * title at the first dash into title and status, while ConfigItem looks its label up in the
 * loader. The binding is lateinit, so createBinding must run before getRecyclerView or
 * onActivityCreated use it.
 */
package app.proxy.props.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.system.config.ConfigLoader
import app.config.cache2.LayoutIds
import app.proxy.props.databinding.ConsoleListBinding
import app.codec.base64.StringLookup
import guard.text.TextDecoder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class WbVerConsoleFragment: AbsConsoleFragment() {

    companion object {
    }

    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        val activity = requireActivity()
        val assetNames = withContext(Dispatchers.IO) {
            // XOR-encoded string, decoded in place
            val bytes = byteArrayOf()
            // The loop runs backward so each byte is XORed with its predecessor's still-encoded
            // value; for encoded [a, b], b becomes b xor a, and then a becomes a xor 23.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (23 xor bytes[0].toInt()).toByte()
            activity.assets.list(String(bytes, Charsets.UTF_8))
        }

        // The capacity allows two config rows plus one row per asset name, so a null listing gives
        // a capacity of 2.
        val list = ArrayList<ConsoleItem>(2 + (assetNames?.size ?: 0))

        val configString = ConfigLoader.AssetConfigLoader(StringLookup.decode(byteArrayOf(), 104), TextDecoder.decode(byteArrayOf(), 102))
        val keys = withContext(Dispatchers.IO) {
            configString.items
        }

        // Null or empty items skip both config rows, leaving only asset rows.
        if (!keys.isNullOrEmpty()) {
            addItem(list, ConfigItem(
                    TextDecoder.decode(byteArrayOf(), 170),
                    configString,
                    StringLookup.decode(byteArrayOf(), 123)
                )
            )
            addItem(list, ConfigItem(
                    TextDecoder.decode(byteArrayOf(), 34),
                    configString,
                    StringLookup.decode(byteArrayOf(), 168)
                )
            )
        }

        // assets.list may return null, and in that case no asset rows are added.
        if(assetNames != null) for (item in assetNames) {
            addItem(list, DashSplitter(item))
        }

        return list
    }

    class DashSplitter(label: CharSequence): SimpleConsoleItem(label) {
        override suspend fun fetchStatus(): CharSequence? {
            // Only the first dash splits the title, so "abc-1-2" becomes title "abc" with status
            // "1-2".
            val position = title.indexOf('-')

            return if(position != -1) {
                val status = title.subSequence(position + 1, title.length)
                // The title is shortened in place, so a later call on "abc" finds no dash and
                // returns statusText.
                title = title.subSequence(0, position)
                status
            } else {
                statusText
            }
        }
    }
    class ConfigItem(title: CharSequence,
                     val info: ConfigLoader,
                     val label: String): SimpleConsoleItem(title) {
        override suspend fun fetchStatus(): CharSequence? {
            return info.lookupValue(label)
        }
    }

    lateinit var binding: ConsoleListBinding
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The binding is not attached to container, and the !! throws if inflate returns null.
        binding =
            DataBindingUtil.inflate<ConsoleListBinding>(
                inflater,
                LayoutIds.ppp_layout_console_list,
                container,
                false
            )!!

        return binding
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.console
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.setTitle(StringLookup.decode(byteArrayOf(), 170))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDestroyed() {

    }
}
