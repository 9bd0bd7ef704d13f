/*
 * Opens the unlock dialog through an ARouter route instead of constructing the fragment directly.
 * createFragment dispatches a start event, logs the flow key and then dispatches a navigate event.
 * Finally it builds the routed fragment, passing the FlowPath and a closability flag as extras.
 */
package app.flow.unlock

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.account.settings.RemoteConfig
import app.base.strings.EventKeys
import app.base.ui.DialogSizeConfig
import app.lib.text.codec.strings.StringCodec
import app.config.cache2.EventDispatcher
import app.config.callback.ActionCallback
import app.events.EventLogs
import app.flow.BaseFlowProvider
import app.flow.page.factory.FlowRequest
import codec.xor.XorDecoder as StringTable
import app.navigation.launch.LaunchBuilder
import app.navigation.launch.LaunchKeys
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 解锁弹窗的流程类
 */
class UnlockFlowProvider(val param: FlowRequest) : BaseFlowProvider {

    override fun createFragment(urlFilter: RemoteConfig.UrlRule, callback: ActionCallback): Fragment {
        val request = param.toFlowPath()
        EventDispatcher.dispatch(EventKeys.unlockStartEvent(), request.param)
        val logger = EventLogs.createTertiary()
        // 原地解码日志前缀
        val prefix = byteArrayOf()
        EventKeys.decodeInPlace(prefix, 14)
        // The log line ends with the request's flow key followed by a closing bracket.
        logger.log(String(prefix, Charsets.UTF_8) + StringCodec.decode(byteArrayOf(), 50) + request.flowKey + "]")
        EventDispatcher.dispatch(EventKeys.unlockNavigateEvent(), request.param)
        // This is read from the path config of the original request, not from the converted
        // FlowPath, and is passed to the page as a boolean extra.
        val notClosable = param.pathConfig.isClosed
        // If navigation returns null or something other than a Fragment, a NullPointerException is
        // thrown instead of a page being returned.
        val fragment = ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 87)).withSerializable(LaunchKeys.keyMarker, request)
                .withBoolean(StringCodec.decode(byteArrayOf(), 110), notClosable)
                .navigation() as? Fragment
            ?: throw NullPointerException(StringTable.getString(byteArrayOf(), 88));
        return fragment
    }

    override fun bind(stuffFiller: LaunchBuilder) {
        stuffFiller.let {
            it.gravity = Gravity.CENTER
            it.setLayout(DialogSizeConfig.fullSize(),DialogSizeConfig.fullSize(), DialogSizeConfig.fullSize(),
                DialogSizeConfig.fullSize())
            it.enabled = true
        }
    }
}
