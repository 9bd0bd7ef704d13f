package app.ad.plaque.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ad.loader.AdLoader
import app.ad.pool.AdStatusListener
import app.host.HostFactory
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * The unlock video page of a flow step: it plays the ad of the placement in its arguments ([ARGUMENT_KEY]) in its
 * container, hands each status of the ad to [countdown] and closes its host page when the ad is closed or fails
 * (status ordinals 6, 7) or when its close view is clicked ([dismissUnlock]).
 */
class UnlockVideoFragment : Fragment() {
    var countdown: AdStatusListener? = null
    var flowPath: FlowPath? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = FrameLayout(inflater.context)
        page.addView(FrameLayout(inflater.context))
        val close = View(inflater.context)
        close.setOnClickListener(ViewClickAction(this))
        page.addView(close, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adKey = arguments?.getString(ARGUMENT_KEY) ?: ""
        val container = (view as ViewGroup).getChildAt(0) as FrameLayout
        AdLoader.getInstance().loadAd(adKey, HostFactory.create(container), viewLifecycleOwner) { record ->
            countdown?.onChanged(record.status)
            when (record.status.ordinal) {
                6, 7 -> dismissUnlock()
            }
        }
    }

    /** Closes the page that hosts the unlock video. */
    fun dismissUnlock() {
        activity?.finish()
    }

    companion object {
        const val ARGUMENT_KEY = "ad_key"
    }
}
