/*
 * Builds the unlock page. createFragment decodes two strings from XOR-chained byte arrays and
 * hands them, with two status callbacks, to a new UnlockFragment, while bind sets the centered
 * launch layout. PathStatusConsumer turns statuses into events carrying the flow path's parameter,
 * and the shared StatusLogConsumer sends events with no parameter. Both match statuses by enum
 * ordinal, so they depend on the order of the AdStatus constants.
 */
package app.ad.flow.event

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.cache.model.ResultCallback
import app.config.cache2.EventDispatcher
import app.account.settings.RemoteConfig.UrlRule
import app.config.callback.ActionCallback
import support.text.EncodedStrings
import app.core.ui.base.component.DialogSizeConfig
import app.flow.page.factory.FlowPage
import app.flow.page.factory.FlowRequest
import app.navigation.launch.LaunchBuilder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class RedPackFactory(val pathProvider: FlowRequest) : FlowPage {

    /**
     * The flow path is read once per call and captured by a new PathStatusConsumer, so this
     * fragment's later status events carry this call's path.
     */
    override fun createFragment(rule: UrlRule, callback: ActionCallback): Fragment {
        // Each byte is XOR-chained with its predecessor; the first byte uses a fixed key
        val descBytes = byteArrayOf()
        // Runs from the last index down so each XOR uses a predecessor not yet changed; for [a, b,
        // c] with key k the result is [a xor k, b xor a, c xor b].
        for (i in 9 downTo 1) {
            descBytes[i] = (descBytes[i].toInt() xor descBytes[i - 1].toInt()).toByte()
        }
        descBytes[0] = (descBytes[0].toInt() xor 244).toByte()
        val descKey = String(descBytes, Charsets.UTF_8)
        val path = pathProvider.toFlowPath()
        val labelBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            labelBytes[i] = (labelBytes[i].toInt() xor labelBytes[i - 1].toInt()).toByte()
        }
        labelBytes[0] = (labelBytes[0].toInt() xor 53).toByte()
        val labelKey = String(labelBytes, Charsets.UTF_8)
        val pathConsumer = PathStatusConsumer(path)
        val bundle = Bundle()
        // The strings and callbacks live only on this instance; the arguments Bundle stays empty.
        val fragment = UnlockFragment()
        fragment.arguments = bundle
        fragment.labelText = labelKey
        fragment.descText = descKey
        // primaryCallback receives AdStatus.CLOSE when the close icon is tapped; secondaryCallback
        // receives each status that PageStatusHandler forwards.
        fragment.primaryCallback = pathConsumer
        fragment.secondaryCallback = StatusLogConsumer
        return fragment
    }

    /**
     * Centers the page and passes the same default size to all four layout parameters.
     */
    override fun bind(builder: LaunchBuilder) {
        builder.gravity = Gravity.CENTER
        builder.setLayout(DialogSizeConfig.defaultSize(), DialogSizeConfig.defaultSize(), DialogSizeConfig.defaultSize(), DialogSizeConfig.defaultSize())
        builder.enabled = true
    }

    /**
     * One instance per fragment, holding the path whose getParam() value goes with every event it
     * dispatches; null statuses are ignored.
     */
    private class PathStatusConsumer(private val path: FlowPath) : ResultCallback<AdStatus?> {
        override fun accept(status: AdStatus?) {
            status?.let {
                // Ordinals 3 and 6 each dispatch one decoded name, ordinal 4 dispatches three
                // EncodedStrings names in fixed order, and any other ordinal does nothing.
                when (it.ordinal) {
                    3 -> {
                        val bytes = byteArrayOf()
                        for (i in 11 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (150 xor bytes[0].toInt()).toByte()
                        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), path.getParam())
                    }
                    4 -> {
                        EventDispatcher.dispatch(EncodedStrings.decodeString12(), path.getParam())
                        EventDispatcher.dispatch(EncodedStrings.decodeString26(), path.getParam())
                        EventDispatcher.dispatch(EncodedStrings.decodeString14(), path.getParam())
                    }
                    6 -> {
                        val bytes = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (48 xor bytes[0].toInt()).toByte()
                        EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), path.getParam())
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A stateless shared object, so every fragment built here logs through the same instance; it
     * calls onEvent with no path parameter.
     */
    private object StatusLogConsumer : ResultCallback<AdStatus?> {
        override fun accept(status: AdStatus?) {
            status?.let {
                // Only ordinals 3 and 4 log, one decoded name each; null and other statuses are
                // dropped.
                when (it.ordinal) {
                    3 -> {
                        val bytes = byteArrayOf()
                        for (i in 14 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 125).toByte()
                        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                    }
                    4 -> {
                        val bytes = byteArrayOf()
                        for (i in 15 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 242).toByte()
                        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (36 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
