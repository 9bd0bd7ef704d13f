/*
 * Hosts the image clean page. It binds its layout and uses a CleanupViewModel scoped to the
 * activity. It embeds a CleanupFragment built for id 1 and wires the select-all and clean buttons.
 * Changes to the selected items of SelectionManager's cleanup actions are observed from initData2.
 * The mediaLoader field is filled by MediaLoadTask when a removal starts.
 */
package app.cart.ui

import androidx.lifecycle.ViewModelProvider
import app.cache.viewmodel.CleanupViewModel
import app.cart.R
import app.cart.databinding.ImageCleanBinding
import app.codec.base64.Base64Decoder
import app.gallery.removal.RemovalQueue
import app.home.header.HomeHeaderHelper
import app.selection.SelectionManager
import app.ui.base.binding2.plain.BaseBindingVmFragment
import app.ui.base.binding2.BaseViewModel
import com.vellafen.module.cyleLor.CleanClickListener

class ImageCleanFragment : BaseBindingVmFragment() {
    var loadTask: Runnable? = null

    //媒体加载器
    var mediaLoader: RemovalQueue? = null
    /**
     * Created in initData2; reading it before then throws, because it is lateinit.
     */
    lateinit var cleanState: HomeHeaderHelper
    override fun getLayoutRes(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    override fun provideViewModel(): BaseViewModel {
        // The store owner is the activity, so every fragment of that activity that asks with this
        // factory gets the same CleanupViewModel instance.
        return ViewModelProvider(
            this@ImageCleanFragment.requireActivity(), CleanupViewModel.CleanupViewModelFactory()
        ).get(CleanupViewModel::class.java)
    }

    override fun initData2() {
        cleanState = HomeHeaderHelper()
        //获取actions,监听选中状态
        SelectionManager.obtainCleanupActions().selectedItems
            .observe(this, EmptyStateObserver2(this))
    }

    override fun initViews() {
        val ids = java.util.ArrayList<Int>()
        ids.add(1)
        val cleanupFragment: CleanupFragment =
            CleanupFragment.Companion.create(ids, true, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 209))
        // The CleanupFragment goes into the activity's fragment manager, not this fragment's child
        // manager, so its lifecycle follows the activity.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(R.id.fra_container, cleanupFragment).commit()

        binding.selectAll.setOnClickListener(SelectAllClickListener(this))
        binding.cleanButton.setOnClickListener(CleanClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewReleased() {}

    companion object {
        /** 获取绑定 */
        val ImageCleanFragment.binding: ImageCleanBinding
            get() = requireBinding() as ImageCleanBinding

        /** 获取 CleanupViewModel */
        val ImageCleanFragment.viewModel: CleanupViewModel
            get() = getViewModelLazy() as CleanupViewModel
    }
}
