/*
 * Shows a list of DataType items from PointViewModel in a RecyclerView with grey dividers, a count
 * label and an empty-state text. initViews sets the layout manager and the divider. initData then
 * observes viewModel.liveData and calls startMenuFlow, so each emitted list replaces the adapter
 * items, redraws the list and updates the count. Item clicks go to a PointMenuItemClickListener
 * that holds this fragment.
 */
package com.vellafen.module.cleanup.ui.point

import com.app.module.cleanup.ui.point.PointViewModel
import com.feature.cleanup.main.R
import com.feature.cleanup.main.databinding.CleanupFragmentPointBinding
import app.ui.base.binding2.BaseBindingVmFragment
import app.config.model.DataType
import com.drakeet.multitype.MultiTypeAdapter
import com.app.module.cleanup.ui.point.PointMenuItemClickListener
import app.cleanup.adapter3.CleanupAdapter
import com.core.base.common.kit.view.drawable.CleanerViewModel

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/cl/fragment/point")
class PointFragment : BaseBindingVmFragment<CleanupFragmentPointBinding, PointViewModel>() {
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
     * configuration changes and is not shared with the activity.
     */
    override fun provideViewModel(): PointViewModel {
        return ViewModelProvider(this).get(PointViewModel::class.java)
    }

    override fun getLayoutRes() = R.layout.cleanup_fragment_point

    /**
     * This is built on first use and kept for the fragment's lifetime, so a recreated view gets
     * the same adapter.
     */
    private val adapter by lazy {
        MultiTypeAdapter().apply {
            // CleanupAdapter binds every item of class DataType in the list.
            register(DataType::class.java,
                CleanupAdapter().apply {
                    itemClickListener = PointMenuItemClickListener(this@PointFragment)
                }
            )
        }
    }

    override fun initViews() {
        activity?.title = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 230)
        requireBinding().recyclerView.layoutManager = LinearLayoutManager(context)
        requireBinding().recyclerView.run {
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    // 0xFFC8C8C8 divider line
                    setDrawable(
                        CleanerViewModel(1).apply {
                            // The FF alpha makes the divider opaque, and toInt keeps the bit
                            // pattern as the negative Int that ARGB colors use.
                            color = 0xFFC8C8C8.toInt()
                        }
                    )
                }
            )
        }

    }

    override fun onViewReleased() {

    }

    override fun initData() {
        // The adapter is attached inside the observer, so the RecyclerView has no adapter until
        // the first list arrives.
        viewModel.liveData.observe(this) { list ->
            requireBinding().recyclerView.run {
                adapter = this@PointFragment.adapter
                this@PointFragment.adapter.items = list
                // The items are replaced wholesale without diffing, so every row is rebound.
                this@PointFragment.adapter.notifyDataSetChanged()
            }
            requireBinding().countView.run {
                text = list.count().toString()
                // The empty text is set only for an empty list and is not reset here when a later
                // list has items.
                if (list.count() == 0) requireBinding().emptyView.text = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 148)
            }
        }
        // This starts loading once the observer is registered.
        viewModel.startMenuFlow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
