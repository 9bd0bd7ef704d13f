/*
 * Landing header fragment that inflates its fixed layout and reuses the activity-wide
 * ScenesViewModel; its data, view and release hooks are empty.
 */
package app.landing.header.fragment

import androidx.lifecycle.ViewModelProvider
import app.ad.ui.feed.delegate.NativeAdDelegate
import app.core.ad.entity.Key
import app.core.scenes.R
import app.core.scenes.databinding.LayoutOneKeyCleanLandingHeaderBinding
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.ui.base.binding2.BaseBindingVmFragment
import com.drakeet.multitype.MultiTypeAdapter
import app.toolkit.lang.kotlin.util.lazy.createLazy

/**
 * 一键清理落地页头部
 */
class OneKeyCleanHeaderFragment :
    BaseBindingVmFragment<LayoutOneKeyCleanLandingHeaderBinding, ScenesViewModel>() {
    /**
     * Built on first access, mapping Key items to NativeAdDelegate with AdStatusConsumer; the
     * fragment must be attached then, because requireActivity runs at that moment.
     */
    val registryLazy =
        createLazy {
            MultiTypeAdapter().apply {
                register(
                    Key::class,
                    NativeAdDelegate(requireActivity(), AdStatusConsumer)
                )
            }
        }

    /**
     * Scoped to the activity, so every fragment there that asks for ScenesViewModel gets the same
     * instance.
     */
    override fun provideViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun getLayoutRes(): Int {
        return run {
            R.layout.scenes_fragment_landing_header_one_key_clean
        }
    }

    override fun initData2() {
    }

    override fun initViews() {

    }

    override fun onViewReleased() {
    }

}
