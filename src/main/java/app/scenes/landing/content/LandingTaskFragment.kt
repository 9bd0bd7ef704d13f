package app.scenes.landing.content

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.scenes.Layouts
import app.client.scenes.databinding.ScenesFragmentTaskBinding
import app.config.model.TaggedAction
import app.junk.detail.adapter.TaskAdapter
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.ui.base.binding2.BaseBindingVmFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * The landing's task content (shown when three or more scenes wait): the scenes picked for this landing
 * (the scene's selected ids), one row each, whose step opens that scene.
 */
class LandingTaskFragment : BaseBindingVmFragment<ScenesFragmentTaskBinding, ScenesViewModel>() {

    override fun provideViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun getLayoutRes(): Int = Layouts.scenes_fragment_task

    override fun initViews() {
        val scene = viewModel.getScene()
        requireBinding().titleText.text = viewModel.getSceneState().title
        requireBinding().descText.visibility = View.GONE
        val adapter = MultiTypeAdapter()
        adapter.register(TaggedAction::class, TaskAdapter())
        adapter.items = scene.selectedIds.map { id ->
            TaggedAction(scene.getNameById(id)) { ScenesManager.instance.startScene(requireContext(), id) }
        }
        requireBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        requireBinding().recyclerView.adapter = adapter
    }
}
