/*
 * Shows a horizontal strip of thumbnails for one group, named by a string fragment argument, and
 * publishes the url of the tapped image. initView reads the group and shows it in the title. It
 * then registers a ThumbnailObserver on the shared main view model's result data and binds the
 * adapter over the items list. Tapping a different thumbnail moves the highlight and posts that
 * item's url to the activity-scoped CompressState.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import com.chad.library.adapter.base.listener.OnItemClickListener
import app.common.base.binding.BaseBindingFragment
import app.gallery.adapter.ThumbnailAdapter
import app.changebg.compress.CompressState
import app.changebg.fragment.ThumbnailObserver
import app.client.core.changebg.databinding.ChangeBgThumbnailFragmentBinding
import app.ui.imagecard.model.ImageItem
import app.client.core.common.log.LogUtil
import app.camera.vm.ChangeBgMainViewModel
import app.camera.vm.GroupedItemsViewModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter

@Route(path = "/change/background/thumbnail")
class ThumbnailFragment : BaseBindingFragment<GroupedItemsViewModel, ChangeBgThumbnailFragmentBinding>() {
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * resultLiveData.
     */
    private val mainViewModel by lazy { ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java] }
    private lateinit var thumbnailAdapter: ThumbnailAdapter
    /**
     * Starts at NO_POSITION (-1), so the first tap on any row counts as a change.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Also activity-scoped; clicks write the chosen url into its outputPath.
     */
    private val listViewModel by lazy { ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[CompressState::class.java] }
    /**
     * Scoped to this fragment and handed to the base class as its viewModel.
     */
    private val sharedViewModel by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[GroupedItemsViewModel::class.java] }
    override val viewModel: GroupedItemsViewModel
        get() = sharedViewModel

    /**
     * The adapter gets this same list, so items[position] in the click handler is the tapped row.
     */
    private var items = ArrayList<ImageItem>()

    override fun initView() {
        // Null when there are no arguments or the key is absent.
        val group = arguments?.getString(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 128))
        binding.tvGroup.text = group
        // the group argument is required from here on
        group!!
        LogUtil.getInstance().log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 123) + group)
        // The observer follows this fragment's lifecycle and receives the group name.
        mainViewModel.resultLiveData.observe(this, ThumbnailObserver(this, group))

          thumbnailAdapter = ThumbnailAdapter(items)
        binding.rvThumbnail.adapter = thumbnailAdapter
        binding.rvThumbnail.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        thumbnailAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                LogUtil.getInstance().log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 164) + position)
                // Tapping the already selected row does nothing. With 2 selected, tapping 2 is
                // skipped; tapping 4 sets both fields to 4, redraws and posts item 4's url.
                if (selectedPosition != position){
                    (adapter as ThumbnailAdapter).selectedPosition = position
                    selectedPosition = position
                    // A full redraw refreshes both the old and the new highlight.
                    adapter.notifyDataSetChanged()
                    // postValue delivers on the main thread later; if several posts arrive before
                    // delivery, only the latest is seen.
                    listViewModel.outputPath.postValue(items[position].url)
                }
            }

        })
    }

    override fun initData() {

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeBgThumbnailFragmentBinding =
        ChangeBgThumbnailFragmentBinding.inflate(inflater, container,false)

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
