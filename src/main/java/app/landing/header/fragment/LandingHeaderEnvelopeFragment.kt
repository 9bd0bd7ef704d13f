/*
 * Header fragment that lists a scene's PriorityEntry items. initData2 copies them from the
 * activity-shared ScenesViewModel when the scene is an EnvelopeLandingStyle. initViews shows them
 * sorted in a RecyclerView, using a MultiTypeAdapter that delegates to SceneHostAdapter. Items
 * appear only if initData2 has stored them before initViews runs.
 */
package app.landing.header.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.binding2.BaseBindingVmFragment
import com.app.scenes.R
import app.config.model.PriorityEntry
import com.app.scenes.databinding.ScenesFragmentLandingHeaderEnvelopeBinding
import app.scenes.qqclean.EnvelopeLandingStyle
import app.junk.detail.adapter.SceneHostAdapter
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import com.drakeet.multitype.MultiTypeAdapter
import app.text.TextHelper

internal class LandingHeaderEnvelopeFragment : BaseBindingVmFragment<ScenesFragmentLandingHeaderEnvelopeBinding, ScenesViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.scenes_fragment_landing_header_envelope
    }

    override fun provideViewModel(): ScenesViewModel {
        // Activity-scoped lookup under the default provider key; created through the factory when absent
        val owner = requireActivity()
        val factory = AdViewModelFactory()
        val viewModelStore = owner.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Matches ViewModelProvider's default key, so this fragment shares one model with other
        // default-key lookups on this activity.
        val key = TextHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel = viewModelStore[key]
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

    /**
     * Stays null for any other scene type, which leaves the list without items.
     */
    var items: List<PriorityEntry>? = null

    override fun initData2() {
        val scene = viewModel.getScene()
        if (scene is EnvelopeLandingStyle) {
            items = scene.items
        }
    }

    override fun onViewReleased() {
    }

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Built on first access at the assignment below; SceneHostAdapter, with showDetails on,
        // renders every PriorityEntry row.
        val adapter by lazy {
            SceneHostAdapter()
                .apply {
                    showDetails = true
                }
                .let {
                    MultiTypeAdapter()
                        .apply {
                            register(PriorityEntry::class, it)
                        }
                }
        }
        binding.recyclerView.adapter = adapter
        this.items?.let {
            if (it.isNotEmpty()) {
                // Sorts a copy in PriorityEntry's natural order, so the scene's own list keeps its
                // order.
                val sorted = it.toMutableList().apply { sort() }
                adapter.items = sorted
            }
        }
        // Runs even when nothing was assigned, so a null or empty list leaves the adapter with its
        // default items.
        adapter.notifyDataSetChanged()
    }
}
