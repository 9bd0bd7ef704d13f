/*
 * Builds the unlock dialog as a locally created UnlockFragment rather than a routed page.
 * createFragment converts the request to a FlowPath and dispatches an opening event with its
 * param. It then hands the fragment a StatusLogger bound to that same path, so later ad statuses
 * are reported with the same param. bind lays the dialog out centered at full size and enables it.
 */
package app.flow.unlock

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.account.settings.RemoteConfig
import app.base.ui.DialogSizeConfig
import app.cache.model.ResultCallback
import app.config.cache2.EventDispatcher
import app.config.callback.ActionCallback
import app.flow.BaseFlowProvider
import app.flow.page.factory.FlowRequest
import app.navigation.launch.LaunchBuilder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * 解锁弹窗的流程类
 */
class TempFlowProvider(val param: FlowRequest) : BaseFlowProvider {

    companion object {
        init {
            // 解码结果未被使用
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (229 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Both arguments are ignored; the fragment depends only on the FlowRequest given to the
     * constructor.
     */
    override fun createFragment(rule: RemoteConfig.UrlRule, urlAction: ActionCallback): Fragment {
        val request = param.toFlowPath()
        val eventBytes = byteArrayOf()
        for (i in 19 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 152).toByte()
        // This event is dispatched before the fragment is built, so it is sent even if building
        // the fragment throws afterwards.
        EventDispatcher.dispatch(String(eventBytes, Charsets.UTF_8), request.param)
        val keyBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 53).toByte()
        // The decoded string becomes the fragment's flow key, which onViewCreated later passes to
        // AdLoader to choose the ad to load.
        return UnlockFragment.FACTORY.newInstance(String(keyBytes, Charsets.UTF_8), StatusLogger(
            request
        )
        )
    }

    /**
     * All four size values are set to DialogSizeConfig.fullSize(), the same layout that
     * UnlockFlowProvider applies.
     */
    override fun bind(stuffFiller: LaunchBuilder) {
        stuffFiller.let {
            it.gravity = Gravity.CENTER
            it.setLayout(DialogSizeConfig.fullSize(),DialogSizeConfig.fullSize(), DialogSizeConfig.fullSize(),
                DialogSizeConfig.fullSize())
            it.enabled = true
        }
    }

    /**
     * Receives every status the fragment forwards, including the CLOSE sent by the close button,
     * and turns a few enum positions into events sent with the path's param.
     */
    class StatusLogger(val path: FlowPath) : ResultCallback<AdStatus> {
        override fun accept(value: AdStatus) {
            value?.run {
                // 按状态序号上报事件
                when (ordinal) {
                    3 -> {
                        val bytes = byteArrayOf()
                        for (i in 17 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 0).toByte()
                        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), path.param)
                    }
                    4 -> {
                        val bytes = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (55 xor bytes[0].toInt()).toByte()
                        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), path.param)
                    }
                    6 -> {
                        val bytes = byteArrayOf()
                        for (i in 24 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (151 xor bytes[0].toInt()).toByte()
                        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), path.param)
                    }
                }
            }
        }

    }
}
