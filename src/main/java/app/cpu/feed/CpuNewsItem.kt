package app.cpu.feed

import app.ad.ui.Post
import androidx.core.util.Consumer as ClickHolder

import android.view.View

import com.baidu.mobads.sdk.api.IBasicCPUData

class CpuNewsItem : Post() {
    @JvmField
    var viewHolder: ClickHolder<View>? = null
    @JvmField
    var cpuData: IBasicCPUData? = null

    companion object {
    }
}
