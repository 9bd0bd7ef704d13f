/*
 * Builds the plaque ad fragment for a popup flow and sets how it is launched. createFragment turns
 * the FlowRequest into a flow path and copies that path's step ad names, origin, key and extras
 * into PopupFlowArgs. It then gives the fragment a CountdownConsumer, so the caller's callback
 * fires when the countdown ends.
 */
package app.ad.plaque.flow

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.config.callback.ActionCallback
import app.account.settings.RemoteConfig.UrlRule as PopupRequest
import app.navigation.launch.LaunchBuilder
import app.flow.page.factory.FlowPage
import app.popup.flow.PopupFlowArgs
import app.flow.page.factory.FlowRequest
import support.text.StringCipher
import com.tz.gg.zz.ul.style.plaque.AdPFragment

class PlaqueFragmentFactory(@JvmField val flowConfig: FlowRequest) : FlowPage {
    override fun createFragment(
        request: PopupRequest,
        callback: ActionCallback,
    ): Fragment {
        val path = flowConfig.toFlowPath()
        val enabled = request.isEnabled
        // From the popup request only isEnabled is used; sticky and every path value come from
        // this factory's FlowRequest.
        val flowArgs = PopupFlowArgs(100, enabled)
        flowArgs.stepAd1 = path.getStepAdName(1)
        flowArgs.stepAd2 = path.getStepAdName(2)
        flowArgs.stepAd3 = path.getStepAdName(3)
        flowArgs.stepAd4 = path.getStepAdName(4)
        val from = path.from
        flowArgs.from = from
        flowArgs.setFlowKey(path.flowKey)
        flowArgs.extras = path.param
        flowArgs.sticky = flowConfig.enabled
        val consumer = CountdownConsumer(callback)
        // The flow arguments reach the plaque fragment through its bundle
        val bundle = Bundle()
        // The parcelable is stored under a key produced by StringCipher.decode.
        bundle.putParcelable(StringCipher.decode(byteArrayOf(), 49), flowArgs)
        val fragment = AdPFragment()
        fragment.arguments = bundle
        // The consumer is set as a field, since the bundle carries only the flow arguments.
        fragment.countdownConsumer = consumer
        return fragment
    }

    /**
     * Launch at priority 1, without tracking, and not cancelable.
     */
    override fun bind(builder: LaunchBuilder) {
        builder.priority = 1
        builder.trackingEnabled = false
        builder.enabled = true
        builder.cancelable = false
    }
}
