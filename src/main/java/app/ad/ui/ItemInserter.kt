/*
 * Inserts one item into the pager's current list at a fixed index, then stores a new wrapped copy
 * of the list back into the same holder after logging a message.
 */
package app.ad.ui

import app.common.arch.result.LoadResult.ResultWrapper
import app.events.EventLogs
import lang.text.ByteDecoder
import io.reactivex.rxjava3.functions.Consumer

class ItemInserter(@JvmField val itemsHolder: FeedPager, @JvmField val insertIndex: Int) : Consumer<Any> {
    override fun accept(o: Any) {
        val item = o as BaseItem
        val logger = EventLogs.createPrimary()
        // Decodes the obfuscated text: each byte is XORed with its predecessor, the first with a key
        val bs = byteArrayOf()
        var i1 = 23
        while (i1 >= 1) {
            val b = bs[i1]
            val i = i1 - 1
            bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (233 xor bs[0].toInt()).toByte()
        logger.setMessage(String(bs, ByteDecoder.charset))
        val oldList = itemsHolder.items
        // A null list value counts as empty, but the !! throws if the holder has no wrapper at
        // all.
        val result = oldList.get()!!.value as List<*>? ?: emptyList<Object>()
        val newList = result.toMutableList()
        // The index must be strictly below the size, so with five items index 5 adds nothing and
        // the copy is stored unchanged.
        if (insertIndex < newList.size) {
            newList.add(insertIndex, item)
        }
        oldList.put(ResultWrapper(newList))
    }
}
