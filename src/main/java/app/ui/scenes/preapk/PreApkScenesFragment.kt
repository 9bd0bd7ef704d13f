/*
 * Shows a scene with a title, a subtitle, an action button with a finger hint, and up to four apps
 * in a grid. bindContent reads the scene from an activity-scoped ActivityFlowController. If the
 * scene is not a PrefetchTabSource, resultCallback gets false at once. Otherwise the hint is shown
 * directly or through LayoutChangeListener, and a click goes to ReportClickListener, which reports
 * true. onDestroyView removes any stored hint view.
 */
package app.ui.scenes.preapk

import app.ad.ui.LayoutIds
import app.ad.ui.databinding.PreApkScenesBinding
import app.ads.callback.ActivityFlowController
import app.ads.data.AppInfo
import app.base.AppComponentHolder.BaseBindingFragment
import app.cache.model.StatusCallback
import app.codec.StringDecoder
import app.news.popup.PrefetchTabSource
import app.scenes.list2.ApkSceneAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import com.tz.gg.zz.utils.FingerHelper

class PreApkScenesFragment : BaseBindingFragment<PreApkScenesBinding>() {
    companion object {
        // Decoded once at class load; the result is not kept
        init {
            StringDecoder.decode(
                byteArrayOf(),
                252
            )
        }
    }

    override fun clearCallbacks() {
    }

    /**
     * Built on first use and then reused, so its registration and items survive repeated
     * bindContent calls; AppInfo entries are drawn by ApkSceneAdapter.
     */
    private val itemsAdapter by lazy {
        val registry = MultiTypeAdapter()
        registry.register(AppInfo::class, ApkSceneAdapter())
        registry
    }

    internal val fingerHelper by lazy {
        FingerHelper(
            StringDecoder.decode(
                byteArrayOf(),
                61
            ),
            StringDecoder.decode(
                byteArrayOf(),
                192
            ),
            true,
            this
        )
    }
    /**
     * Null until a hint is shown; passed to removeFinger when the view is destroyed.
     */
    internal var fingerView: View? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): PreApkScenesBinding =
        DataBindingUtil.inflate(inflater, LayoutIds.nf_fragment_scenes_pre_apk, group, false, null)

    /**
     * Scoped to the activity, so every caller in that activity asking for ActivityFlowController
     * gets this same instance.
     */
    private val flowController by lazy {
        ViewModelProvider(requireActivity()).get(ActivityFlowController::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading fingerHelper here creates it if it was never used.
        fingerHelper.removeFinger(fingerView)
    }

    override fun bindContent() {
        val scene = getViewModel().scene
        var tabSource: PrefetchTabSource? = null
        if (scene is PrefetchTabSource) {
            tabSource = scene
        }
        if (tabSource == null) {
            resultCallback?.onResult(this, false)
            resultCallback = null
        } else {
            binding.titleView.text = getViewModel().scene.uiConfig.uiTitle
            binding.subtitleView.text = getViewModel().scene.uiConfig.uiSubtitle
            binding.actionButton.text = getViewModel().scene.uiConfig.preferURL
            // Show the finger now if the button is already laid out, else after its next layout
            if (binding.actionButton.isLaidOut && !binding.actionButton.isLayoutRequested) {
                // A hidden fragment gets no hint on this pass.
                if (isVisible) {
                    fingerView = fingerHelper.showFinger(
                        binding.rootLayout,
                        binding.actionButton,
                        size = 130f
                    )
                }
            } else {
                binding.actionButton.addOnLayoutChangeListener(LayoutChangeListener(this))
            }
            val apkInfoList = tabSource.apkInfoList
            // A null list leaves the grid's current items untouched.
            if (apkInfoList != null) {
                if (binding.appList.adapter == null) {
                    binding.appList.adapter = getAdapter()
                }
                // Capped at four: six apps show the first four, and three show all three.
                getAdapter().items =
                    if (apkInfoList.size >= 4) apkInfoList.subList(0, 4) else apkInfoList
                getAdapter().notifyDataSetChanged()
            }
        }
        // Four columns match the cap, so the items fit in one row; this is set on both branches.
        binding.appList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.actionButton.setOnClickListener(ReportClickListener(this))
    }

    /**
     * Set by the caller and used once: bindContent sends false, a click sends true, and each path
     * nulls it after calling.
     */
    var resultCallback: StatusCallback<Fragment, Boolean>? = null

    fun getAdapter(): MultiTypeAdapter {
        return itemsAdapter
    }

    fun getViewModel(): ActivityFlowController {
        return flowController
    }

}
