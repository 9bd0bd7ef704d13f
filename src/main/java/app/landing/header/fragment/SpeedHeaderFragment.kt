/*
 * Header fragment whose initViews plays an animation, fills the title and subtitle from the shared
 * ScenesViewModel's sceneState, and, for scene type 10 with ScenesManager available, sets the
 * container to a fixed height.
 */
package app.landing.header.fragment

import androidx.lifecycle.ViewModelProvider
import app.core.scenes.R
import app.core.scenes.databinding.SpeedHeaderBinding
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.ui.base.binding2.BaseBindingVmFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import o0oo0ooO.o0oOo0O0.o0o000O0

/**
 * 一键加速落地页头部动画
 */
class SpeedHeaderFragment :
    BaseBindingVmFragment<SpeedHeaderBinding, ScenesViewModel>() {


    /**
     * Activity-scoped, so the sceneState read in initViews is whatever other code in the same
     * activity set on it.
     */
    override fun provideViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun getLayoutRes(): Int {
        return run {
            R.layout.scenes_fragment_landing_header_speed
        }
    }

    override fun initData2() {
    }

    override fun initViews() {
        requireBinding().animationView.apply {
            setAnimation(o0o000O0.oo0o00Oo(byteArrayOf(), 219))
            speed = 1f
            repeatCount = 1
            playAnimation()
        }
        requireBinding().titleView.setText(requireViewModel().sceneState.title)
        requireBinding().subtitleView.setText(requireViewModel().sceneState.description)
        // The height is in pixels, so 300 gives a different physical size on each screen density.
        if (requireViewModel().sceneState.type == 10 && ScenesManager.getInstance().isAvailable) {
            val params = requireBinding().container.layoutParams
            params.height = 300
            requireBinding().container.layoutParams = params
            requireBinding().container.requestLayout()
        }
    }

    override fun onViewReleased() {
    }
}
