/*
 * Shows a two-column staggered grid of ParcelableRecord items for one category tab and opens
 * another screen when an image is tapped. setupContent reads the category and index arguments. It
 * then hooks a fragment-scoped GroupedItemsViewModel and an activity-scoped ChangeBgMainViewModel
 * to their observers. After that it registers ChangeBgImageAdapter on the shared adapter and wires
 * the RecyclerView. A tap checks attachment and network, dispatches an event with the image name,
 * then routes with the index, the group tag and the current grouped list.
 */
package app.camera.fragment.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.config.cache2.EventDispatcher
import app.common.base.BaseBindingFragment
import app.common.base.GoldViewModel
import app.camera.feature.bgchange.databinding.MagicFragmentTabBinding
import app.bgselect.ui.ChangeBgImageAdapter
import ui.widget.StaggeredSpacingDecoration
import app.camera.feature.common.log.AppLogger
import app.face.model.ParcelableRecord
import app.storage.kv.ToastUtils
import app.camera.vm.ChangeBgMainViewModel
import app.camera.vm.GroupedItemsViewModel
import com.drakeet.multitype.MultiTypeAdapter
import app.core.base.delegate.AppComponentHolder
import app.base.lib.core.util.network.NetworkUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.ItemViewDelegate
import app.codec.bytes.ByteStringDecoder
import app.strings.KeyedStringDecoder

class MagicTabFragment : BaseBindingFragment<MagicFragmentTabBinding>() {
    /**
     * One instance per fragment; setupContent registers the item delegate on it and then hands
     * this same instance to the RecyclerView.
     */
    val adapter = MultiTypeAdapter()
    companion object {
        // Decoded once when the class is loaded; the results are not kept.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 117)
            KeyedStringDecoder.decode(byteArrayOf(), 159)
        }
    }

    /**
     * Reading viewModel here creates the lazy fragment-scoped instance on first call.
     */
    override fun getViewModel(): GoldViewModel {
        return viewModel
    }

    /**
     * Inflates with attachToParent false, so the returned binding's root is not yet added to
     * viewGroup.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): MagicFragmentTabBinding {
        val binding = MagicFragmentTabBinding.inflate(
            layoutInflater, viewGroup, false
        )
        return binding
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View? {
        return super.onCreateView(layoutInflater, viewGroup, bundle)
    }

    /**
     * NewInstanceFactory builds it by its no-argument constructor, scoped to this fragment and
     * created on first access.
     */
    val viewModel: GroupedItemsViewModel
            by lazy {
                ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
                    .get(GroupedItemsViewModel::class.java)
            }
    /**
     * Scoped to the host activity, so fragments of that activity share one instance;
     * requireActivity throws if first accessed while detached.
     */
    private val activityViewModel: ChangeBgMainViewModel
            by lazy {
                ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
                    .get(ChangeBgMainViewModel::class.java)
            }
    override fun setupContent() {
        val category = arguments?.getString(
            ByteStringDecoder.decode(byteArrayOf(), 251)
        );
        // Null when arguments are absent; the click handler later unwraps it with !!, so a tap
        // then throws.
        val index = arguments?.getInt(KeyedStringDecoder.decode(byteArrayOf(), 6))
        // The category argument is required.
        category!!
        AppLogger.get().info(ByteStringDecoder.decode(byteArrayOf(), 95)
                + category)
        // Both observers use the fragment itself as lifecycle owner, not the view lifecycle.
        activityViewModel.resultLiveData.observe(
            this, ResultObserver2(this, category)
        )
        viewModel.groupedLiveData.observe(
            this, PageListObserver(this)
        )
        adapter.register(
            ParcelableRecord::class, (ChangeBgImageAdapter(
                object: ChangeBgImageAdapter.OnImageClickListener {
                    override fun onImageClick(view: View, groupTag: Int, imageName: String) {
                        AppLogger.get().info(ByteStringDecoder.decode(byteArrayOf(), 9)
                                + groupTag)
                        AppLogger.get().info(ByteStringDecoder.decode(byteArrayOf(), 62)
                                + imageName)
                        // Returns early when detached, because requireContext below would throw;
                        // past this line isAdded is always true.
                        if (isAdded.not()) return
                        if (isAdded && !NetworkUtils.isNetworkAvailable(requireContext())) Toast.makeText(
                            AppComponentHolder.baseAppComponent.context(),
                            ByteStringDecoder.decode(byteArrayOf(), 175),
                            Toast.LENGTH_SHORT
                        ).show()
                        else {
                            ToastUtils.showNotice3()
                            KeyedStringDecoder.decode(byteArrayOf(), 117).apply {
                                val key = ByteStringDecoder.decode(byteArrayOf(), 74)
                                // imageName is a non-null String, so this yields imageName itself
                                // and is "" only when it is empty.
                                val value = if (imageName.isNullOrEmpty()) "" else imageName
                                EventDispatcher.dispatch(this,
                                    mapOf(
                                    key to value))
                            }
                            // Needs both index and groupedLiveData.value: a null index throws on
                            // !!, and the value must be an ArrayList for the cast to succeed.
                            ARouter.getInstance().build(
                                KeyedStringDecoder.decode(byteArrayOf(), 44)
                            ).withInt(
                                KeyedStringDecoder.decode(byteArrayOf(), 197), index!!
                            ).withInt(
                                ByteStringDecoder.decode(byteArrayOf(), 106), groupTag
                            ).withParcelableArrayList(
                                ByteStringDecoder.decode(byteArrayOf(), 51),
                                viewModel.groupedLiveData.value as ArrayList<ParcelableRecord>
                            ).navigation()
                        }
                    }
                }
            ) as ItemViewDelegate<ParcelableRecord, *>)
        )
        with((binding as MagicFragmentTabBinding).recyclerView) {
            adapter = this@MagicTabFragment.adapter
            // Two vertical columns, with item heights free to differ per column.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Null disables add, remove and change animations on grid updates.
            itemAnimator = null
            // Skips adding when a decoration already exists, so a second setupContent on the same
            // RecyclerView does not stack spacing.
            if (itemDecorationCount == 0)
                addItemDecoration(StaggeredSpacingDecoration(10))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Left empty; data reaches the grid through groupedLiveData and its observer.
     */
    override fun initData() {}
}
