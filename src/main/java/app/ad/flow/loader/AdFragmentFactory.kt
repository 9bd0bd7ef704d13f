/*
 * Acts as a flow page that never yields a fragment: createFragment calls UploadQueue.checkStatus()
 * and then throws an AdsException with code 63. bind sets the launch builder to enabled with
 * tracking switched off.
 */
package app.ad.flow.loader

import androidx.fragment.app.Fragment
import app.account.settings.RemoteConfig
import app.ads.presentation.UploadQueue
import app.config.callback.ActionCallback
import app.flow.page.factory.FlowPage
import app.flow.page.factory.FlowPathFactory
import app.navigation.launch.LaunchBuilder
import com.tz.gg.pipe.AdsException

class AdFragmentFactory(
    r: FlowPathFactory.FlowRequest
) : FlowPage {

    /**
     * 不走Fragment逻辑，直接抛异常
     */
    override fun createFragment(r: RemoteConfig.UrlRule, callback: ActionCallback): Fragment {
        UploadQueue.checkStatus()
        throw AdsException(63, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 163))
    }

    /**
     * Both flags are set the same way on every bind, whatever the request given to the
     * constructor.
     */
    override fun bind(builder: LaunchBuilder) {
        builder.trackingEnabled = false
        builder.enabled = true
    }

}
