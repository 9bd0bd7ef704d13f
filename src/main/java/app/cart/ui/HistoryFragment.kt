/*
 * Shows cached media entries as a list grouped by age, with an optional header row before each
 * group, and lets the user sort or filter them by a numeric mode. Data comes from the
 * activity-scoped CleanupViewModel: cacheEntries supplies the items and pageIndex supplies the
 * mode. A change to either runs applyFilter, which rebuilds displayItems and hands it to the
 * MultiTypeAdapter. Selection lives in the shared CleanupActionsHolder: this fragment observes its
 * selectedItems, and the action button calls into it.
 */
package app.cart.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.cleanup.LayoutRes
import com.app.cleanup.databinding.FileRowViews
import app.cache.model.MediaFormat
import app.storage.cache.FileStorage
import app.selection.CleanupActionsHolder
import app.cleanup.adapter4.CleanupChildAdapter
import app.cleanup.adapter4.CleanupMediaAdapter
import app.tx.model.PageResult
import app.cache.viewmodel.CleanupViewModel
import app.ui.base.binding2.BaseBindingVmFragment
import com.base.core.ktx.util.lazy.CoroutineUtils
import com.drakeet.multitype.MultiTypeAdapter

class HistoryFragment : BaseBindingVmFragment<FileRowViews, CleanupViewModel>() {

    var itemIds: ArrayList<Int> = ArrayList()
    var selectionMode: Boolean = false
    var showHeaders: Boolean = true
    var items: List<MediaFormat>? = null
    val displayItems = ArrayList<Any>()
    /**
     * Maps each row class to its binder: PageResult header rows go to CleanupMediaAdapter and
     * MediaFormat rows to CleanupChildAdapter. Each binder gets an action object that holds this
     * fragment; getAdapter reads the adapter through value.
     */
    val adapterLazy = CoroutineUtils.createLazy {
        MultiTypeAdapter()
            .apply {
                val deleteAction: ListChangeAction = ListChangeAction(this@HistoryFragment)
                val adapter1: CleanupMediaAdapter = CleanupMediaAdapter(deleteAction)
                register(
                    PageResult::class.java, adapter1
                )
                val openFileAction: OpenFileAction =
                    OpenFileAction(this@HistoryFragment)
                val adapter2: CleanupChildAdapter =
                    CleanupChildAdapter(openFileAction)
                register(MediaFormat::class.java, adapter2)
            }
    }

    override fun getLayoutRes(): Int = LayoutRes.cleanup_fragment_document_sort_clean

    override fun initData2() {
        // The id list is required, so a fragment built without the argument bundle from
        // newInstance stops here with a NullPointerException.
        val ids = arguments?.getIntegerArrayList(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 27))
            ?: throw NullPointerException(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 28))
        itemIds = ids
        // Falls back to true only when arguments is null; Bundle.getBoolean returns false for a
        // missing key.
        showHeaders = arguments?.getBoolean(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 173)) ?: true
        viewModel.pageIndex.observe(viewLifecycleOwner) {
            applyFilter(it)
        }
        viewModel.cacheEntries.observe(viewLifecycleOwner) {
            val hasItems = !it.isNullOrEmpty()
            if (hasItems) {
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the list and
                // the empty view shows.
                binding.recyclerView.visibility = 0
                binding.emptyView.visibility = 8
            } else {
                binding.recyclerView.visibility = 8
                binding.emptyView.visibility = 0
            }
            items = it
            // Re-runs the current mode on the new list, using 0 (unchanged list) while pageIndex
            // has no value yet.
            applyFilter(viewModel.pageIndex.value ?: 0)
        }
        val actionsHolder = CleanupActionsHolder
        actionsHolder.obtainCleanupActions().selectedItems.observe(viewLifecycleOwner, SelectAllObserver(this))
        // Pushes the full list into cacheEntries, which the observer above turns into rows; the
        // observers are registered first so this value reaches them.
        viewModel.cacheEntries.value = viewModel.allEntries
    }

    override fun initViews() {
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = getAdapter()
        binding.actionButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // In selection mode the button clears the selection; otherwise it passes the whole
                // current list to updateItems, which relies on the cacheEntries observer having
                // already stored items.
                if (selectionMode) {
                    CleanupActionsHolder.obtainCleanupActions().clearSelection()
                } else {
                    CleanupActionsHolder.obtainCleanupActions().updateItems(items!!, false)
                }
            }
        })
    }

    /**
     * The ViewModel is scoped to the activity, so other fragments of the same activity share its
     * pageIndex and cacheEntries.
     */
    override fun provideViewModel(): CleanupViewModel {
        val factory = CleanupViewModel.Factory()
        return ViewModelProvider(
            requireActivity(),
            factory
        ).get(
            CleanupViewModel::class.java
        )
    }

    override fun onViewReleased() {
    }

    fun getAdapter(): MultiTypeAdapter = adapterLazy.value

    /**
     * Modes 1, 2, 4 and 8 sort with one comparator each, 16 to 256 keep one file kind judged by
     * each item's language, and 512 keeps items of none of those kinds. Mode 0 keeps the list as
     * is, while any other value, or a null items list, leaves the display empty. For example, mode
     * 32 over three items with one video shows just that video.
     */
    private fun applyFilter(mode: Int) {
        val sortedList = when (mode) {
            1 -> items?.sortedWith(MediaItemComparator())
            2 -> items?.sortedWith(ItemPositionComparator())
            4 -> items?.sortedWith(ItemOrderComparator2())
            8 -> items?.sortedWith(ItemOrderComparator())
            16 -> items?.filter { FileStorage.isDocument(it.language) }
            32 -> items?.filter { FileStorage.isVideo(it.language) }
            64 -> items?.filter { FileStorage.isArchive(it.language) }
            128 -> items?.filter { FileStorage.isImage(it.language) }
            256 -> items?.filter { FileStorage.isAudio(it.language) }
            512 -> items?.filter {
                !FileStorage.isDocument(it.language) &&
                        !FileStorage.isVideo(it.language) &&
                        !FileStorage.isArchive(it.language) &&
                        !FileStorage.isImage(it.language) &&
                        !FileStorage.isArchive(it.language) &&
                        !FileStorage.isAudio(it.language)
            }
            0 -> items
            else -> null
        }

        displayItems.clear()
        sortedList?.let {
            // Bucket by age: within 7 days, 30 days, 365 days, or older
            val grouped = it.groupBy { item ->
                val diff = System.currentTimeMillis() - item.bitrate
                // The difference is read as milliseconds. For example, an item whose bitrate is
                // 864000000 ms (ten days) before now fails the first test and passes the second,
                // so it lands in group 2.
                when {
                    diff < 604800000L -> 1
                    diff < 2592000000L -> 2
                    diff < 31536000000L -> 3
                    else -> 4
                }
            }
            // groupBy keeps groups in the order their first item appears, so headers follow the
            // sorted list rather than the numbers 1 to 4.
            grouped.forEach { (category, group) ->
                if (showHeaders) {
                    displayItems.add(PageResult(true, category, group))
                }
                displayItems.addAll(group)
            }
        }
        // The same displayItems instance is handed back each time, and notifyDataSetChanged
        // rebinds every row.
        getAdapter().items = displayItems
        getAdapter().notifyDataSetChanged()
    }

    companion object {
        /** [owner]'s list filtered by [mode], for its selection observer. */
        fun applyFilter(owner: HistoryFragment, mode: Int) = owner.applyFilter(mode)

        /**
         * Stores the ids and the header flag in the argument bundle that initData2 reads.
         */
        fun newInstance(ids: ArrayList<Int>, showHeader: Boolean): HistoryFragment {
            return HistoryFragment().apply {
                arguments = Bundle().apply {
                    putIntegerArrayList(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 190), ids)
                    putBoolean(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 207), showHeader)
                }
            }
        }
    }
}
