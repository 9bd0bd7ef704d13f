package app.cpu.feed

import app.ad.ui.Post
import androidx.core.util.Consumer as ClickHolder

import android.view.View

import com.baidu.mobads.sdk.api.IBasicCPUData

class CpuNewsItem : Post() {
    @JvmField
    var viewHolder: ClickHolder<View>? = null
    /** The SDK's item that this post shows; the feed sets it when it makes the post. */
    lateinit var cpuData: IBasicCPUData

    // What the feed's rows read, under the names CpuAdItem reads them (TabSection reads the same Post members).
    val imageUrls: List<String>? get() = tags
    val subtitle: String get() = formattedDate
    val footer: String? get() = content
    val description: String get() = displayName
    val hint: String get() = userName
    val icon: String get() = avatar

    companion object {
    }
}
