/*
 * Hosts a two-page video cleanup screen. initViews builds the pager, the tab headers and the
 * button listeners, while initData2 observes the shared selection and the view model's events.
 * Both buttons act only when the selection is non-empty: cancel opens a dialog that can start a
 * MediaScanTask, and delete hands off to DeleteClickListener. The view model comes from the
 * activity, and the companion object lets listeners reach it and the binding.
 */
package com.vellafen.module.cyleLor

import app.ui.base.binding2.BaseBindingVmFragment
import app.home.header.HomeHeaderHelper
import app.gallery.removal.RemovalQueue
import app.stats.events.EventReporter
import app.selection.SelectionManager
import app.cleanup.sort.TabItemView
import app.cleanup.sort.TabPagerAdapter
import app.cart.ui.CleanProgressLambda
import app.cart.ui.CleanStateLambda
import app.cart.ui.CleanupFragment
import app.cart.ui.EmptyStateObserver
import app.cart.ui.MediaScanTask
import com.app.cleanup.ui.PageChangeListener
import app.cart.ui.TabSelectionListener
import app.cart.ui.VideoCleanObserver
import app.cart.ui.VideoCleanStatusAction
import app.cart.ui.VideoReportAction1
import app.cache.viewmodel.CleanupViewModel
import com.app.resources.R
import com.app.resources.databinding.TaskDataResponse
import app.codec.base64.StringLookup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class VideoCleanFragment : BaseBindingVmFragment<TaskDataResponse, CleanupViewModel>() {

    var viewModelFactory: RemovalQueue? = null
    /**
     * Set to the MediaScanTask started from the cancel dialog's first callback; it stays null
     * until then.
     */
    var pendingRunnable: Runnable? = null
    var pendingContinuation: (() -> Unit)? = null
    /**
     * Custom tab views, one per pager page by index. initViews assigns entry i to tab i, so the
     * list needs at least as many entries as the adapter has pages.
     */
    val tabFragments: MutableList<TabItemView> = mutableListOf()
    var cleanState = HomeHeaderHelper()

    override fun initData2() {
        SelectionManager.obtainCleanupActions().selectedItems.observe(this, EmptyStateObserver(this))
        viewModel.events.observe(this, VideoCleanObserver(this))
    }

    override fun initViews() {
        binding.apply {
            val pages = mutableListOf<Fragment>()
            // The first page gets the default types and true; the second gets the highlight types
            // and false.
            pages.add(CleanupFragment.newInstance(cleanState.defaultTypes(), true, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 134)))
            pages.add(CleanupFragment.newInstance(cleanState.highlightTypes(), false, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 73)))
            viewPager.adapter = TabPagerAdapter(pages, requireActivity().supportFragmentManager)
            viewPager.addOnPageChangeListener(PageChangeListener(this@VideoCleanFragment))
            tabLayout.addOnTabSelectedListener(TabSelectionListener())
            tabLayout.setupWithViewPager(viewPager)
            val count = viewPager.adapter?.count ?: 0
            tabFragments.add(
                cleanState.createHeaderPager(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 237),
                    cleanState.buildTabs(VideoReportAction1(this@VideoCleanFragment), CleanProgressLambda(this@VideoCleanFragment))
                )
            )
            tabFragments.add(
                cleanState.createHeaderPager(
                    StringLookup.decode(byteArrayOf(), 176),
                    cleanState.buildSecondaryTabs(VideoCleanStatusAction(this@VideoCleanFragment), CleanStateLambda(this@VideoCleanFragment))
                )
            )
            // tabFragments gets two entries just above, so a page count above two would throw
            // IndexOutOfBoundsException here.
            for (i in 0 until count) {
                tabLayout.getTabAt(i)?.customView = tabFragments[i]
            }
            viewPager.offscreenPageLimit = 2
            viewPager.currentItem = 0
            // Cancel flow: an empty selection does nothing. Otherwise it reports an event and
            // opens the dialog, and each of the dialog's callbacks re-reads cacheSize to label its
            // own event.
            cancelButton.setOnClickListener {
                val actions = SelectionManager.obtainCleanupActions().items
                if (actions.isEmpty()) return@setOnClickListener
                val size = requireViewModel().cacheSize
                // This is the same cacheSize-to-title choice as in the delete listener: 2 and 4
                // have their own text, and any other value gets the third.
                val title = if (size == 2) StringLookup.decode(byteArrayOf(), 198) else if (size == 4) o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 27) else StringLookup.decode(byteArrayOf(), 71)
                EventReporter.reportCancel(StringLookup.decode(byteArrayOf(), 53), title)
                // The first callback shows a loading dialog that cannot be cancelled, then starts
                // a MediaScanTask and keeps it in pendingRunnable. The second callback only
                // reports an event.
                cleanState.showHeaderDialog(requireActivity(), actions, {
                    val s = requireViewModel().cacheSize
                    val t = if (s == 2) StringLookup.decode(byteArrayOf(), 198) else if (s == 4) o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 27) else StringLookup.decode(byteArrayOf(), 71)
                    EventReporter.reportCancel(StringLookup.decode(byteArrayOf(), 54), t)
                    showLoading(StringLookup.decode(byteArrayOf(), 19))
                    setLoadingCancelable(false)
                    val newTask = MediaScanTask(this@VideoCleanFragment)
                    pendingRunnable = newTask
                    newTask.run()
                    }, {
                        val s2 = requireViewModel().cacheSize
                        val t2 = if (s2 == 2) StringLookup.decode(byteArrayOf(), 198) else if (s2 == 4) o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 27) else StringLookup.decode(byteArrayOf(), 71)
                        EventReporter.reportCancel(StringLookup.decode(byteArrayOf(), 86), t2)
                    }, StringLookup.decode(byteArrayOf(), 215))
            }
            deleteButton.setOnClickListener(DeleteClickListener(this@VideoCleanFragment))
        }
    }

    /**
     * Scoped to the activity, so every fragment of that activity that asks with this factory gets
     * the same CleanupViewModel instance.
     */
    override fun provideViewModel(): CleanupViewModel =
        ViewModelProvider(requireActivity(), CleanupViewModel.Factory()).get(CleanupViewModel::class.java)

    override fun getLayoutRes() = R.layout.cleanup_fragment_video_clean

    /**
     * 供外部监听器读取当前的 ViewModel
     */
    override fun requireViewModel(): CleanupViewModel = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewReleased() {}

    /** The page's view model and binding, as its listeners reach them. */
    companion object {
        fun requireViewModel(fragment: VideoCleanFragment): CleanupViewModel = fragment.viewModel

        fun requireBinding(fragment: VideoCleanFragment): TaskDataResponse = fragment.binding
    }
}
