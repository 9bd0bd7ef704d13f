/*
 * Builds a debug console list in which each row shows a label and a text value read from the
 * current popup host. loadItems creates the row objects in a fixed order, and the base fragment
 * then asks each row to load its value. Every row extends KeyedItem. KeyedItem fetches the host,
 * pulls one part of it through extractKey, and hands that part to format. Most rows read
 * RemoteConfig, and several also suspend on database record counts or on TaskRunner work before
 * building their text. createBinding must run before getRecyclerView or onActivityCreated touch
 * the binding.
 */
package app.proxy.props.console

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.crypt.text.core.TextCrypt
import app.common.text.builder.TextAppends
import app.data.store.db.record.query.dao.RecordDb
import app.proxy.props.databinding.ConsoleListBinding
import app.analytics.report.AuthManager
import app.proxy.props.model.PopupHost
import app.account.settings.ItemListResponse
import app.proxy.props.model.bean.ProxyStatus
import app.account.settings.RemoteConfig
import app.proxy.props.model.bean.StateInfo
import app.account.settings.TabConfig
import app.proxy.props.work.TaskRunner
import kotlinx.coroutines.rx3.await
import com.tz.gg.appproxy.config.bean.WinMsg
import crypt.strings.StringCrypt

class ConsoleListFragment : AbsConsoleFragment() {

    companion object {
        /**
         * Returns an empty string for an empty list; otherwise joins the elements' toString values
         * with the default ", " separator. For example, [3, 7] becomes "3, 7", and a null element
         * shows as "null".
         */
        private fun joinCodes(list: List<*>) = if (list.isEmpty()) "" else
            list.joinToString { it.toString() }
    }

    /**
     * Set only inside createBinding. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleListBinding

    /**
     * The order of the adds is the order of the rows on screen: 13 items, with room for 16
     * reserved.
     */
    override suspend fun loadItems(): ArrayList<AbsConsoleFragment.ConsoleItem> {
        val res = ArrayList<AbsConsoleFragment.ConsoleItem>(16)
        res.addItem(DelayStatusItem())
        res.addItem(ObjectItem())
        res.addItem(TypeTripleItem())
        res.addItem(ListSizeItem())
        res.addItem(TextValueItem2())
        res.addItem(DetailItem())
        res.addItem(GroupCountItem())
        res.addItem(TimedItem())
        res.addItem(CounterItem())
        res.addItem(MultiLineItem())
        res.addItem(ListItem())
        res.addItem(SummaryItem())
        res.addItem(JoinedListItem())
        return res
    }

    /**
     * Bridges a row to one typed part of the host. Subclasses choose the part and format it, while
     * this class handles the two missing cases.
     */
    abstract class KeyedItem<F>(CharSequence: CharSequence) : AbsConsoleFragment.SimpleConsoleItem(CharSequence) {
        override suspend fun loadValue(): CharSequence {
            // With no current host, the row shows a fixed placeholder, and neither extractKey nor
            // format runs.
            val host = AuthManager.instance.currentHost() ?: return StringCrypt.decode(byteArrayOf(), 61)
            // If the host lacks the wanted part, a second placeholder is shown. Otherwise format
            // receives the host together with the non-null part.
            return extractKey(host)?.let { format(host, it) } ?: TextCrypt.decode(byteArrayOf(), 30)
        }

        abstract fun extractKey(host: PopupHost): F?

        abstract suspend fun format(host: PopupHost, numElems: F): CharSequence
    }

    /**
     * Shared base for the rows that all read the host's RemoteConfig, so each of them only
     * supplies format.
     */
    abstract class TextValueItem(CharSequence: CharSequence) : KeyedItem<RemoteConfig>(CharSequence) {
        override fun extractKey(host: PopupHost): RemoteConfig? = host.config
    }

    /**
     * Shows a prefix followed by the item count, with a null items list counted as 0.
     */
    class ListSizeItem : KeyedItem<ItemListResponse>(StringCrypt.decode(byteArrayOf(), 51)) {
        override fun extractKey(host: PopupHost): ItemListResponse? = host.itemList

        override suspend fun format(
            host: PopupHost,
            numElems: ItemListResponse
        ): CharSequence = TextCrypt.decode(byteArrayOf(), 52) + (numElems.items?.size ?: 0)
    }

    /**
     * Shows the state object's own toString wrapped in braces. For example, a toString of "S"
     * becomes "{S}".
     */
    class TextValueItem2 : KeyedItem<StateInfo>(TextCrypt.decode(byteArrayOf(), 94)) {
        override fun extractKey(host: PopupHost): StateInfo? = host.stateInfo

        override suspend fun format(
            host: PopupHost,
            numElems: StateInfo
        ): CharSequence =
            "{$numElems}"
    }

    class DelayStatusItem : TextValueItem(TextCrypt.decode(byteArrayOf(), 107)) {
        /**
         * Hands the concatenation to TaskRunner and suspends until the returned Rx source emits
         * it. For a label "x" and a delay of 250, the result is "x250".
         */
        suspend fun getDelayStatus(delay: Long, label: String): String {
            val single = TaskRunner.getInstance().submit { label + delay }
            return single.await()
        }

        override suspend fun format(
            host: PopupHost,
            numElems: RemoteConfig
        ): CharSequence {
            // The six lookups run one after another, and each is awaited before the next one
            // starts. Their results are joined in this same order through TextAppends.
            val first = getDelayStatus(numElems.firstDelay, StringCrypt.decode(byteArrayOf(), 185))
            val second = getDelayStatus(numElems.secondDelay, StringCrypt.decode(byteArrayOf(), 167))
            val third = getDelayStatus(numElems.thirdDelay, TextCrypt.decode(byteArrayOf(), 188))
            val fourth = getDelayStatus(numElems.fourthDelay, TextCrypt.decode(byteArrayOf(), 238))
            val fifth = getDelayStatus(numElems.fifthDelay, TextCrypt.decode(byteArrayOf(), 138))
            val sixth = getDelayStatus(numElems.sixthDelay, StringCrypt.decode(byteArrayOf(), 122))
            val builder = TextAppends.startWith(first)
            TextAppends.appendText(byteArrayOf(), 233, builder, second)
            TextAppends.appendText(byteArrayOf(), 109, builder, third)
            TextAppends.appendText(byteArrayOf(), 56, builder, fourth)
            TextAppends.appendText(byteArrayOf(), 152, builder, fifth)
            return TextAppends.finishWith(byteArrayOf(), 162, builder, sixth)
        }
    }

    /**
     * Joins mainId and subId through TextAppends, then adds a separator and the detail label.
     */
    class DetailItem : TextValueItem(StringCrypt.decode(byteArrayOf(), 56)) {
        override suspend fun format(
            host: PopupHost,
            numElems: RemoteConfig
        ): CharSequence {
            val mainId = numElems.mainId
            val subId = numElems.subId
            val builder = StringBuilder()
            TextAppends.appendLabel(byteArrayOf(), 235, builder, mainId)
            TextAppends.appendText(byteArrayOf(), 203, builder, subId)
            return builder.append(StringCrypt.decode(byteArrayOf(), 20))
                .append(numElems.detailLabel).toString()
        }
    }

    /**
     * Summarises the message list as a total followed by a count for each category.
     */
    class GroupCountItem : KeyedItem<List<WinMsg>>(StringCrypt.decode(byteArrayOf(), 15)) {
        override fun extractKey(host: PopupHost): List<WinMsg>? = host.winMessages

        override suspend fun format(
            host: PopupHost,
            numElems: List<WinMsg>
        ): CharSequence {
            return if (numElems.isEmpty()) {
                // An empty list gets a fixed text, and no counting is done.
                TextCrypt.decode(byteArrayOf(), 234)
            } else {
                // number of messages per category type
                val map = ArrayMap<String?, Int>(4)
                for (msg in numElems) {
                    val count = map[msg.cateType] ?: 0
                    // Repeated types add up. For example, the types [a, b, a] give a=2 and b=1.
                    map[msg.cateType] = count + 1
                }
                val builder = StringBuilder()
                for ((key, count) in map) {
                    // The separator goes only between entries, because the builder is empty just
                    // before the first one.
                    if (builder.isNotEmpty()) {
                        builder.append(TextCrypt.decode(byteArrayOf(), 22))
                    }
                    builder.append(key)
                    builder.append(StringCrypt.decode(byteArrayOf(), 212))
                    builder.append(count)
                }
                // The total is numElems.size, so for [a, b, a] it is 3, followed by the entries
                // and a closing brace.
                TextCrypt.decode(byteArrayOf(), 178) + numElems.size +
                    StringCrypt.decode(byteArrayOf(), 212) + builder.toString() + "}"
            }
        }
    }

    /**
     * Shows the timed codes, the number of stored records under a derived key, and the configured
     * limit.
     */
    class TimedItem : TextValueItem(TextCrypt.decode(byteArrayOf(), 153)) {
        override suspend fun format(
            host: PopupHost,
            numElems: RemoteConfig
        ): CharSequence {
            val limit = numElems.timedLimit
            val dao = RecordDb.dao()
            val keyBytes = byteArrayOf()
            // The loop runs downward so that each byte is XORed with its predecessor while that
            // predecessor is still unchanged. Going upward would chain already-altered bytes. The
            // fixed start index assumes a 15-byte key.
            for (i in 14 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with a constant instead.
            keyBytes[0] = (67 xor keyBytes[0].toInt()).toByte()
            // Suspends until the DAO's Rx count for this key is ready.
            val count = dao.countRecords(String(keyBytes, Charsets.UTF_8)).await()
            val codes = numElems.timedCodes?.let { joinCodes(it) }
            val builder = StringBuilder()
            TextAppends.appendText(byteArrayOf(), 40, builder, codes)
            // The output ends as count(limit). For example, 5 records with a limit of 10 give
            // "5(10)".
            return builder.append(StringCrypt.decode(byteArrayOf(), 139)).append(count)
                .append('(').append(limit).append(')').toString()
        }
    }

    /**
     * Works like TimedItem, but it adds the counter label, and its key loop starts from the
     * array's real last index instead of a fixed one.
     */
    class CounterItem : TextValueItem(StringCrypt.decode(byteArrayOf(), 74)) {
        override suspend fun format(
            host: PopupHost,
            numElems: RemoteConfig
        ): CharSequence {
            val codes = numElems.counterCodes?.let { joinCodes(it) }
            val dao = RecordDb.dao()
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (157 xor keyBytes[0].toInt()).toByte()
            val count = dao.countRecords(String(keyBytes, Charsets.UTF_8)).await()
            val limit = numElems.counterLimit
            val builder = StringBuilder()
            builder.append(TextCrypt.decode(byteArrayOf(), 46))
            builder.append(numElems.counterLabel)
            TextAppends.appendText(byteArrayOf(), 210, builder, codes)
            // Leaves "(limit" open, and TextAppends.endWith finishes the text.
            val result = builder.append(StringCrypt.decode(byteArrayOf(), 38)).append(count)
                .append('(').append(limit)
            return TextAppends.endWith(byteArrayOf(), 65, result)
        }
    }

    /**
     * Combines the multi label, title, codes, record count with limit, and three ids. The key is
     * derived the same way as in CounterItem, with a different constant.
     */
    class MultiLineItem : TextValueItem(TextCrypt.decode(byteArrayOf(), 88)) {
        override suspend fun format(
            host: PopupHost,
            numElems: RemoteConfig
        ): CharSequence {
            val limit = numElems.multiLimit
            val dao = RecordDb.dao()
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (70 xor keyBytes[0].toInt()).toByte()
            val count = dao.countRecords(String(keyBytes, Charsets.UTF_8)).await()
            val title = numElems.multiTitle
            val mainId = numElems.mainId
            val subId = numElems.subId
            val extraId = numElems.extraId
            val codes = numElems.multiCodes?.let { joinCodes(it) }
            val builder = StringBuilder()
            builder.append(StringCrypt.decode(byteArrayOf(), 150))
            builder.append(numElems.multiLabel)
            // Append order: label, title, codes, separator, count, "(", limit, mainId, extraId,
            // and finally subId through finishWith.
            TextAppends.appendLabel(byteArrayOf(), 47, builder, title)
            TextAppends.appendText(byteArrayOf(), 148, builder, codes)
            builder.append(StringCrypt.decode(byteArrayOf(), 23))
            builder.append(count)
            builder.append('(')
            builder.append(limit)
            TextAppends.appendLabel(byteArrayOf(), 105, builder, mainId)
            TextAppends.appendText(byteArrayOf(), 121, builder, extraId)
            return TextAppends.finishWith(byteArrayOf(), 194, builder, subId)
        }
    }

    /**
     * Needs two separate record counts: one under a 15-byte derived key and a total under an
     * 18-byte derived key.
     */
    class ListItem : TextValueItem(StringCrypt.decode(byteArrayOf(), 123)) {
        override suspend fun format(
            host: PopupHost,
            numElems: RemoteConfig
        ): CharSequence {
            val codes = numElems.listCodes?.let { joinCodes(it) }
            val title = numElems.listTitle
            val dao = RecordDb.dao()
            val keyBytes = byteArrayOf()
            // Same downward XOR chain as TimedItem, for a key of fixed length 15.
            for (i in 14 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (168 xor keyBytes[0].toInt()).toByte()
            val count = dao.countRecords(String(keyBytes, Charsets.UTF_8)).await()
            val totalDao = RecordDb.dao()
            val totalKeyBytes = byteArrayOf()
            // The second key is 18 bytes long, indexes 0 to 17, and uses the same chain.
            for (i in 17 downTo 1) {
                totalKeyBytes[i] = (totalKeyBytes[i].toInt() xor totalKeyBytes[i - 1].toInt()).toByte()
            }
            totalKeyBytes[0] = (totalKeyBytes[0].toInt() xor 95).toByte()
            // Counts records for the second key starting from 0, and it waits for the first count
            // to finish before starting.
            val total = totalDao.countRecordsFrom(String(totalKeyBytes, Charsets.UTF_8), 0).await()
            val builder = StringBuilder()
            builder.append(TextCrypt.decode(byteArrayOf(), 222))
            builder.append(numElems.listLabel)
            builder.append(StringCrypt.decode(byteArrayOf(), 136))
            builder.append(numElems.listExtra)
            TextAppends.appendLabel(byteArrayOf(), 230, builder, codes)
            TextAppends.appendText(byteArrayOf(), 79, builder, title)
            // The count and the total are appended with a separator between them, and endWith
            // closes the text.
            val result = builder.append(StringCrypt.decode(byteArrayOf(), 174)).append(count)
                .append(TextCrypt.decode(byteArrayOf(), 126)).append(total)
            return TextAppends.endWith(byteArrayOf(), 229, result)
        }
    }

    /**
     * Shows the summary label, its codes and one record count. Its key is 13 bytes long, indexes 0
     * to 12.
     */
    class SummaryItem : TextValueItem(StringCrypt.decode(byteArrayOf(), 198)) {
        override suspend fun format(
            host: PopupHost,
            numElems: RemoteConfig
        ): CharSequence {
            val codes = numElems.summaryCodes?.let { joinCodes(it) }
            val dao = RecordDb.dao()
            val keyBytes = byteArrayOf()
            for (i in 12 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (128 xor keyBytes[0].toInt()).toByte()
            val count = dao.countRecords(String(keyBytes, Charsets.UTF_8)).await()
            val builder = StringBuilder()
            builder.append(TextCrypt.decode(byteArrayOf(), 148))
            builder.append(numElems.summaryLabel)
            TextAppends.appendText(byteArrayOf(), 251, builder, codes)
            val result = builder.append(TextCrypt.decode(byteArrayOf(), 254)).append(count)
            // closeWith receives the builder that already holds the count.
            return TextAppends.closeWith(byteArrayOf(), 190, result)
        }
    }

    /**
     * Lists the type of each of the four tabs. A missing tab appends "null", because StringBuilder
     * prints null references that way.
     */
    class TypeTripleItem : KeyedItem<TabConfig>(TextCrypt.decode(byteArrayOf(), 172)) {
        override fun extractKey(host: PopupHost): TabConfig? = host.tabConfig

        override suspend fun format(
            host: PopupHost,
            numElems: TabConfig
        ): CharSequence {
            val builder = StringBuilder()
                .append(StringCrypt.decode(byteArrayOf(), 171))
            builder.append(numElems.firstTab?.type)
                .append(TextCrypt.decode(byteArrayOf(), 72))
            builder.append(numElems.secondTab?.type)
                .append(TextCrypt.decode(byteArrayOf(), 186))
            builder.append(numElems.thirdTab?.type)
                .append(TextCrypt.decode(byteArrayOf(), 27))
            // The fourth type and a closing '}' are added by finishWithChar rather than by a
            // separator.
            return TextAppends.finishWithChar(builder, numElems.fourthTab?.type, '}')
        }
    }

    /**
     * Shows the joined label and codes. Since String plus null yields "null", a missing code list
     * appears as "null".
     */
    class JoinedListItem : TextValueItem(TextCrypt.decode(byteArrayOf(), 226)) {
        override suspend fun format(
            host: PopupHost,
            numElems: RemoteConfig
        ): CharSequence {
            val codes = numElems.joinedCodes?.let { joinCodes(it) }
            return StringCrypt.decode(byteArrayOf(), 92) + numElems.joinedLabel +
                StringCrypt.decode(byteArrayOf(), 26) + codes + "}"
        }
    }

    /**
     * Shows the status's toString, a separator, its detail, and a closing bracket.
     */
    class ObjectItem : KeyedItem<ProxyStatus>(TextCrypt.decode(byteArrayOf(), 178)) {
        override fun extractKey(host: PopupHost): ProxyStatus? = host.status

        override suspend fun format(
            host: PopupHost,
            numElems: ProxyStatus
        ): CharSequence {
            return "$numElems${StringCrypt.decode(byteArrayOf(), 70)}${numElems.detail}]"
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing false for attachToRoot leaves attaching the view to the fragment. The binding is
        // stored so that later calls can reach its views.
        return ConsoleListBinding.inflate(
            inflater,
            container,
            false
        ).also {
            binding = it
        }
    }

    /**
     * Valid only after createBinding has assigned binding.
     */
    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title is set after super, when the binding created for the view is already in place.
        binding.setTitle(TextCrypt.decode(byteArrayOf(), 176))
    }


    /**
     * Only delegates to super, and the binding field keeps its reference after the view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
