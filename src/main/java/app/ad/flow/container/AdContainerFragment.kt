package app.ad.flow.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ad.loader.AdLoader
import app.cache.model.ResultCallback
import app.host.HostFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The ad container page of a flow step: it loads the ad of [adKey] into its container, hands each status to
 * [statusCallback] and closes its host page when the ad is closed or fails (status ordinals 4, 6, 7, as the
 * other flow pages do).
 */
class AdContainerFragment : Fragment() {
    var adKey: String = ""
    var statusCallback: ResultCallback<AdStatus?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdLoader.getInstance().loadAd(adKey, HostFactory.create(view as FrameLayout), viewLifecycleOwner) { record ->
            statusCallback?.accept(record.status)
            when (record.status.ordinal) {
                4, 6, 7 -> activity?.finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(adKey: String, statusCallback: ResultCallback<AdStatus?>): AdContainerFragment =
            AdContainerFragment().apply {
                arguments = Bundle()
                this.adKey = adKey
                this.statusCallback = statusCallback
            }
    }
}
