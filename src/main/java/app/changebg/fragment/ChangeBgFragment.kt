/*
 * Shows one tab of background images in a two-column staggered grid and opens a route when a card
 * is tapped. The tab id comes from the fragment arguments. The first non-empty result list from
 * the activity-level model scrolls the grid to the card with that id, then the id is cleared.
 * Items from the fragment's own model are added both to a local list and to the adapter, so a
 * tapped position points at the same record in the list handed to the route. Image requests pause
 * while the grid scrolls and resume when it stops.
 */
package app.changebg.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.bgselect.R
import app.camera.image.LogFactory
import app.storage.kv.ItemStoreHolder
import app.camera.vm.ChangeBgMainViewModel
import app.camera.vm.GroupedItemsViewModel
import app.common.base.page.BaseBindingFragment
import app.face.model.ParcelableRecord
import app.report.ReportApi
import app.ui.imagecard.loader.ImageCardAdapter
import ui.widget.StaggeredSpacingDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import ui.binding.ChangeBgBinding
import java.util.ArrayList

class ChangeBgFragment : BaseBindingFragment<GroupedItemsViewModel, ChangeBgBinding>() {
    lateinit var adapter: ImageCardAdapter
    /**
     * Id to scroll to; reset to empty after the first non-empty result so later results do not
     * scroll again.
     */
    private var selectedId: String? = ""

    /**
     * Mirrors the adapter's data in the same order; it is the list sent with the click position.
     */
    private var items = ArrayList<ParcelableRecord>()

    val fragmentViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GroupedItemsViewModel::class.java)
    }
    /**
     * Scoped to the activity, so every fragment of that activity using this provider and class
     * gets the same instance.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    override fun initViewModel(): GroupedItemsViewModel {
        return fragmentViewModel
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        selectedId = arguments?.getString(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 95))
        val tabId = selectedId!!
        LogFactory.get().log(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 254) + tabId)
        activityViewModel.resultLiveData.observe(this@ChangeBgFragment) { newItems ->
            if (newItems.isNotEmpty() && !selectedId.isNullOrEmpty()) {
                // First match wins: with ids [a, b, c] and selectedId b, the grid smoothly scrolls
                // to position 1.
                for (i in newItems.indices) {
                    if (newItems[i].id == selectedId) {
                        mBinding.recyclerView.smoothScrollToPosition(i)
                        break
                    }
                }
                // Cleared even when no id matched, so the scroll is tried only once.
                selectedId = ""
            }
        }
        fragmentViewModel.typesLiveData.observe(this) { addItems ->
            if (addItems.isNotEmpty()) {
                items.addAll(addItems)
                adapter.addData(addItems)
            }
        }

        // The adapter gets its own copy, which is why the observer above appends to both lists.
        adapter = ImageCardAdapter(ArrayList(items))
        mBinding.recyclerView.apply {
            adapter = this@ChangeBgFragment.adapter

            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Without an item animator, added cards appear without change animations.
            itemAnimator = null

            // Keeps a second 10-unit spacing decoration from stacking if this RecyclerView is set
            // up again.
            if (itemDecorationCount == 0) {
                addItemDecoration(StaggeredSpacingDecoration(10))
            }
        }

        // Switches image loading with the scroll state of the list.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Both dragging and settling count as non-idle, so loading stays paused until the
                // fling ends.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@ChangeBgFragment).pauseRequests()
                    LogFactory.get().log(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 40))
                } else {
                    Glide.with(this@ChangeBgFragment).resumeRequests()
                    LogFactory.get().log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 188))
                }
            }
        })

        adapter.setOnItemClickListener { adapter, view, position ->
            ItemStoreHolder.showNotice()
            ReportApi.onEvent(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 74),
                    mapOf(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 115) to selectedId!!)
            )
            // Sends the position together with the whole list, so the receiver can index the
            // tapped record.
            ARouter.getInstance().build(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 142))
                    .withInt(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 189), position)
                    .withParcelableArrayList(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 245), items)
                    .navigation()
        }
    }

    /**
     * attachToParent is false, so the inflated root is returned and not added to parent here.
     */
    override fun initBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<ChangeBgBinding>(
                inflater,
                R.layout.change_bg_fragment_tab,
                parent,
                false
        )
    }

    override fun onPageReset() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loadData() {

    }

    companion object {
        /**
         * Runs once, when the companion object is first loaded.
         */
        init {
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 153)
        }
    }
}
