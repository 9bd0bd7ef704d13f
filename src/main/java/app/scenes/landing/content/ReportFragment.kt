/*
 * Shows the name of the first selected scene. When it is clicked, it asks ScenesManager to show
 * that scene. It uses the same activity-scoped ScenesViewModel as the other landing fragments.
 */
package app.scenes.landing.content

import androidx.lifecycle.ViewModelProvider
import app.module.scenes.Layouts
import app.module.scenes.databinding.CleanupHeaderBinding
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.permission.storage.PermissionLogger
import app.ui.base.binding2.BaseBindingVmFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class ReportFragment : BaseBindingVmFragment<CleanupHeaderBinding, ScenesViewModel>() {

    /**
     * 需要布局
     */
    override fun getLayoutRes(): Int
        = Layouts.scenes_fragment_landing_content_report

    public override fun provideViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory())[ScenesViewModel::class.java]
    }

    /**
     * 初始化View
     */
    override fun initViews() {
        // The id is read once, so the click handler uses the selection from view setup, not any
        // later one. It is null when nothing is selected or the list is empty.
        val firstOrNull = viewModel.scene.loadSelectedIds()?.firstOrNull()
        val text = if (null != firstOrNull) {
            viewModel.scene.getNameById(firstOrNull)
        } else null
        binding.contentView.text = text

        binding.contentView.setOnClickListener {
            // Id 19 also calls the permission logger before the scene is shown.
            if (firstOrNull==19){
                PermissionLogger.logEvent()
            }
            if (null != firstOrNull) {
                ScenesManager.get()
                    .tryShowScenes(requireContext(), firstOrNull)
            }

        }
    }

    /**
     * 初始化数据
     */
    override fun initData2() {
    }

    override fun onViewReleased() {
    }

}
