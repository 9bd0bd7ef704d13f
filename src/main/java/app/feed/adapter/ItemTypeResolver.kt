package app.feed.adapter

import app.ad.ui.BaseItem
import app.lib.base.kit.storage.prefs.PreferenceStore
import kotlin.reflect.KClass

class ItemTypeResolver {

    fun resolve(item: BaseItem): KClass<*> {
        if (item.children.size > 1) {
            return NewsFeedAdapter::class
        }
        // The preference key is stored XOR-chained; undo the chain from the end back to the start
        val keyBytes = byteArrayOf()
        for (index in 11 downTo 1) {
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        }
        keyBytes[0] = (104 xor keyBytes[0].toInt()).toByte()
        return if (!PreferenceStore.getBoolean(String(keyBytes, Charsets.UTF_8), false)) {
            FeedItemAdapter::class
        } else {
            FeedAdapter::class
        }
    }
}
