/*
 * Holds a popup flow's arguments. It preloads the ad placement for a step number and dispatches
 * events together with parameters built from those arguments. config must be assigned before
 * either method runs, because reading a lateinit property before assignment throws.
 */
package app.ad.plaque.flow

import androidx.lifecycle.ViewModel
import app.ad.loader.AdLoader
import app.config.cache2.EventDispatcher
import app.popup.flow.PopupFlowArgs

class FlowViewModel : ViewModel() {

    lateinit var config: PopupFlowArgs
    val paramsLazy = lazy { config.buildParams() }

    /**
     * 按序号预加载对应步骤的广告位
     */
    fun openByIndex(index: Int) {
        // Indices outside 1 to 4 and null step values both become empty, and an empty key returns
        // without preloading.
        val stepKey = when (index) {
            1 -> config.stepAd1
            2 -> config.stepAd2
            3 -> config.stepAd3
            4 -> config.stepAd4
            else -> ""
        } ?: ""
        if (stepKey.isEmpty()) return
        // 预加载广告位
        AdLoader.getInstance().preloadDefault(
            stepKey
        )
    }

    /**
     * 分发链接事件, 附带配置参数
     */
    fun openUrl(url: String) {
        // The parameters are built on first use and then reused, so later changes to config are
        // not seen.
        EventDispatcher.dispatch(url, paramsLazy.value)
    }
    /** [openUrl] as the plaque ad page names it: reports the event with the flow's parameters. */
    fun report(event: String) = openUrl(event)

    companion object {
        private val TAG = decodeChained(byteArrayOf(), 28)
    }
}
