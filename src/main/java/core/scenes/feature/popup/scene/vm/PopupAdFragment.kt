package core.scenes.feature.popup.scene.vm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.loader.AdLoader
import app.cache.model.ResultCallback
import app.cache.model.StatusCallback
import app.popup.flow.PopupFlowArgs
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import core.scenes.feature.util.ad.AdNameUtil

/**
 * A pop-up scene page's ad page: shows the flow's ad of its kind ([adName]) in its box and answers [callback]
 * (go on) when the ad ends (closed or failed), or at once when the flow has no such ad.
 */
abstract class PopupAdFragment : Fragment() {

    var callback: StatusCallback<in Fragment, in Boolean>? = null

    abstract fun adName(session: PopupFlowArgs): String?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
        val name = adName(model.session)?.let { AdNameUtil.resolve(it) }
        if (name.isNullOrEmpty()) {
            answer()
            return
        }
        AdLoader.getInstance().loadAdIntoView(name, view as ViewGroup, viewLifecycleOwner, ResultCallback { record ->
            if (record.status == AdStatus.CLOSE || record.status == AdStatus.ERROR) answer()
        })
    }

    private fun answer() {
        val answer = callback ?: return
        callback = null
        answer(this, true)
    }
}
