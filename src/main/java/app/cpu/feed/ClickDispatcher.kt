/*
 * Handles the binding of a clicked feed item. It first reports an event for items that carry one
 * particular label. It then passes CpuNewsItem posts to their own viewHolder and cpuData, and
 * hands every other item to the optional delegate TabBinder.
 */
package app.cpu.feed

import android.view.View
import app.ad.ui.BaseItem
import app.ad.ui.Post
import app.ad.ui.TabBinder
import app.ad.ui.TabSection
import app.config.cache2.EventDispatcher

class ClickDispatcher(val delegate: TabBinder?) : TabBinder {
    override fun bind(mainItem: BaseItem, root: View) {
        // 特定标签的条目被点击时，带上标题上报事件
        if (mainItem.label == o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 36)) {
            val map = mutableMapOf<String, String>()
            map[o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 48)] = mainItem.title.toString()
            EventDispatcher.onEvent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 61), map)
        }

        // The post comes from TabSection.source or from CpuAdItem.rawData. Any other item type
        // yields null and falls through to the delegate.
        val post: Post? = if (mainItem is TabSection) {
            mainItem.source
        } else if (mainItem is CpuAdItem) {
            mainItem.rawData
        } else {
            null
        }

        if (post is CpuNewsItem) {
            post.viewHolder?.accept(root)
            // 内容条目的点击交给 SDK 处理
            post.cpuData.handleClick(root)
            // Returning here keeps the delegate from binding a content post a second time.
            return
        }

        // When the delegate is null, items that are not content posts are left unbound.
        delegate?.bind(
            mainItem,
            root
        )
    }

}
