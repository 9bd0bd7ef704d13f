package app.cpu.feed

import app.ad.ui.Post
import common.ui.action.ClickHolder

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
