/*
 * Header fragment for the default scene layout that binds the shared ScenesViewModel's scene
 * state, with the state in the subtitle and the code in the title, once provideViewModel has
 * fetched or created the model.
 */
package app.landing.header.fragment

import androidx.lifecycle.ViewModelProvider
import app.ui.base.binding2.BaseBindingVmFragment
import com.app.scenes.R
import com.app.scenes.databinding.ScenesFragmentLandingHeaderDefaultBinding
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.text.TextHelper

internal class LandingHeaderDefaultFragment : BaseBindingVmFragment<ScenesFragmentLandingHeaderDefaultBinding, ScenesViewModel>() {
    override fun provideViewModel(): ScenesViewModel {
        // Activity-scoped lookup under the default provider key; created through the factory when absent
        val owner = requireActivity()
        val factory = AdViewModelFactory()
        val viewModelStore = owner.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Built like ViewModelProvider's default key, so every default-key lookup of
        // ScenesViewModel on this activity reaches the same stored instance.
        val key = TextHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel = viewModelStore[key]
        // A missing entry is null and fails isInstance, so the factory creates the model and
        // stores it under the key; an existing one is reused, and a requery-capable factory is
        // notified.
        if (ScenesViewModel::class.java.isInstance(viewModel)) {
            if ((factory as Any) is ViewModelProvider.OnRequeryFactory) {
                ((factory as Any) as ViewModelProvider.OnRequeryFactory).onRequery(viewModel!!)
            }
        } else {
            viewModel = factory.create(ScenesViewModel::class.java)
            viewModelStore.put(key, viewModel)
        }
        return viewModel as ScenesViewModel
    }

    override fun initData2() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.scenes_fragment_landing_header_default
    }

    override fun onViewReleased() {
    }

    override fun initViews() {
        binding.subtitleText.text = viewModel.getSceneState().state
        binding.titleText.text = viewModel.getSceneState().code
    }
}
