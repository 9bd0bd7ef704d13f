/*
 * Shows media items in a three-column grid grouped by how long ago they were added, with optional
 * group headers, and passes selection changes through the shared CleanupActions. newInstance packs
 * the item ids, header flag and source into arguments, which initData2 reads back before it
 * attaches the LiveData observers and sets the title. initViews configures the grid and the select
 * button. applyFilter sorts items, buckets them by age and pushes one flat list of headers and
 * items into the lazily built MultiTypeAdapter, which the span lookup also reads.
 */
package app.cart.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.binding2.BaseBindingVmFragment
import com.app.cleanup.action.CleanupActions
import app.cleanup.adapter4.CleanupMediaAdapter
import app.cleanup.adapter4.PageAdapter
import app.tx.model.PageResult
import app.cache.viewmodel.CleanupViewModel
import app.cache.model.MediaFormat
import app.cache.model.CacheEntry
import app.media.model.ParcelRecord
import com.app.res.R
import com.app.res.databinding.CleanupBinding
import com.codec.runtime.reflect.IndirectCalls
import app.codec.base64.Base64Decoder
import com.common.core.util.ext.delegate.fastLazy
import com.drakeet.multitype.MultiTypeAdapter
import java.util.concurrent.TimeUnit
import o0oo0ooO.o0oOo0O0.o0o000O0

class CleanupFragment : BaseBindingVmFragment<CleanupBinding, CleanupViewModel>() {

    companion object {
        init {
            o0o000O0.oo0o00Oo(byteArrayOf(), 37)
            o0o000O0.oo0o00Oo(byteArrayOf(), 111)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 245)
            o0o000O0.oo0o00Oo(byteArrayOf(), 148)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 227)
        }

        /**
         * Casts the base class binding to the concrete CleanupBinding type so callers outside the
         * fragment can reach its views.
         */
        fun bindingOf(fragm: CleanupFragment): CleanupBinding {
            return fragm.requireBinding() as CleanupBinding
        }

        /**
         * The filter values 1, 2, 4 and 8 each pick one comparator, and any other value keeps the
         * current order; when items is null no groups are built and the adapter receives an empty
         * list.
         */
        fun applyFilter(fragm: CleanupFragment, filter: Int) {
            var root: LinkedHashMap<Int, MutableList<MediaFormat>>? = null

            if (filter == 1) {
                fragm.items = fragm.items?.sortedWith(DescendingOrderComparator())
            } else if (filter == 2) {
                fragm.items = fragm.items?.sortedWith(AscendingOrderComparator())
            } else if (filter == 4) {
                fragm.items = fragm.items?.sortedWith(SizeComparator())
            } else if (filter == 8) {
                fragm.items = fragm.items?.sortedWith(SortKeyComparator<MediaFormat>())
            }

            val sortedItems = fragm.items
            if (IndirectCalls.invoke(byteArrayOf(), 171, (fragm.requireBinding() as CleanupBinding).recyclerView) == null) {
                (fragm.requireBinding() as CleanupBinding).recyclerView.adapter = fragm.binderRegistry()
            }

            fragm.mediaItems.clear()
            if (sortedItems != null) {
                root = LinkedHashMap()
                // Group items by age: last week, last month, last year, older
                for (mediaFormat in sortedItems) {
                    val key: Long = mediaFormat.dateAdded
                    // For an item added 10 days ago the elapsed time is at least 7 days but under
                    // 30, so it lands in group 2; a dateAdded in the future gives a negative value
                    // and falls into group 1.
                    val elapsedMillis = System.currentTimeMillis() - key
                    val keyLabel: Int
                    if (elapsedMillis < TimeUnit.DAYS.toMillis(7L)) {
                        keyLabel = 1
                    } else if (elapsedMillis < TimeUnit.DAYS.toMillis(30L)) {
                        keyLabel = 2
                    } else if (elapsedMillis < TimeUnit.DAYS.toMillis(365L)) {
                        keyLabel = 3
                    } else {
                        keyLabel = 4
                    }
                    // LinkedHashMap keeps groups in the order their first item appears, so group
                    // order follows the chosen sort rather than the numbers 1 to 4.
                    val list = root.getOrPut(keyLabel) { ArrayList() }
                    list.add(mediaFormat)
                }
            }

            fragm.adapterItems.clear()
            if (root != null) {
                for ((key, list) in root) {
                    // With headers on, each group is preceded by a PageResult row carrying its
                    // group number and items; with them off, the groups run together as one flat
                    // list.
                    if (fragm.showHeaders) {
                        fragm.adapterItems.add(PageResult(true, key, list))
                    }
                    fragm.adapterItems.addAll(list)
                }
            }

            // The whole list is replaced, so the adapter is told to redraw everything rather than
            // individual rows.
            fragm.binderRegistry().items = fragm.adapterItems
            fragm.binderRegistry().notifyDataSetChanged()
        }

        /**
         * The argument keys written here must match the ones initData2 reads, or those arguments
         * come back missing.
         */
        fun newInstance(
            ids: ArrayList<Int>,
            showHeader: Boolean,
            source: String,
        ): CleanupFragment {
            val args = Bundle()
            args.putIntegerArrayList(
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 86),
                ids,
            )
            args.putBoolean(
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 57),
                showHeader,
            )
            args.putString(
                o0o000O0.oo0o00Oo(byteArrayOf(), 166),
                source,
            )
            val fragment = CleanupFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Decides whether the select button clears the current selection or selects every item.
     */
    var isSelecting = false
    /**
     * Null until assigned; applyFilter replaces it with a sorted copy.
     */
    var items: List<MediaFormat>? = null
    /**
     * Reused across applyFilter calls and given to the adapter, so the span lookup sees the same
     * rows the adapter shows.
     */
    var adapterItems = ArrayList<Any>()
    var itemIds: ArrayList<Int> = ArrayList()
    var showHeaders = true
    var mediaItems = ArrayList<ParcelRecord>()
    var source: String = o0o000O0.oo0o00Oo(byteArrayOf(), 207)

    /**
     * Built once on first access; PageResult rows are bound by CleanupMediaAdapter and MediaFormat
     * rows by PageAdapter.
     */
    val binderLazy = fastLazy {
        val registry = MultiTypeAdapter()
        val pageAdapter = CleanupMediaAdapter(ManagerFragment(this))
        registry.register(PageResult::class.java, pageAdapter)

        val pageBinder = PageAdapter(DefaultEventLambda.instance)
        registry.register(MediaFormat::class.java, pageBinder)

        registry
    }

    fun binderRegistry(): MultiTypeAdapter {
        return binderLazy.value
    }

    override fun initData2() {
        // The id list is required, and a missing one throws NullPointerException here.
        itemIds = arguments?.getIntegerArrayList(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 41)) ?: throw NullPointerException(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 72))

        // The true default applies only when there are no arguments; Bundle.getBoolean returns
        // false for an absent key.
        showHeaders = arguments?.getBoolean(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 19)) ?: true

        source = arguments?.getString(
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 87),
            o0o000O0.oo0o00Oo(byteArrayOf(), 239),
        ) ?: o0o000O0.oo0o00Oo(byteArrayOf(), 108)

        CleanupActions.obtainCleanupActions().run {
            // This observer is tied to the fragment's lifecycle, while the view model observers
            // below use the view lifecycle and so need the view to exist already.
            selectedItems.observe(this@CleanupFragment, ListChangeObserver<MediaFormat>(this@CleanupFragment))
        }

        val vm = requireViewModel()

        vm.selection.observe(viewLifecycleOwner, SelectionObserver2<Int>(this@CleanupFragment))
        vm.emptyState.observe(viewLifecycleOwner, ListVisibilityObserver<CacheEntry>(this@CleanupFragment))
        // Reposting the stored value lets the observer just attached draw the current empty state
        // at once.
        vm.emptyState.postValue(vm.emptyStateValue)

        // When source matches neither value, the title keeps whatever the layout sets.
        when (source) {
            Base64Decoder.decodeBase64WithKey(
                byteArrayOf(),
                38,
            ) -> {
                (requireBinding() as CleanupBinding).titleView.text = Base64Decoder.decodeBase64WithKey(
                    byteArrayOf(),
                    91,
                )
            }
            o0o000O0.oo0o00Oo(
                byteArrayOf(),
                142,
            ) -> {
                (requireBinding() as CleanupBinding).titleView.text = o0o000O0.oo0o00Oo(
                    byteArrayOf(),
                    150,
                )
            }
        }
    }

    override fun initViews() {
        (requireBinding() as CleanupBinding).recyclerView.run {
            layoutManager = GridLayoutManager(this@CleanupFragment.context, 3).also {
                // Group headers span the full row
                it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // A header at position 0 returns 3 and fills the row, and the items after it
                    // sit three to a row.
                    override fun getSpanSize(position: Int): Int {
                        return if (binderRegistry().items[position] is PageResult) 3 else 1
                    }
                }
            }
        }

        (requireBinding() as CleanupBinding).selectButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (isSelecting) {
                    CleanupActions.obtainCleanupActions().clearSelection()
                } else {
                    val obtainCleanupActions = CleanupActions.obtainCleanupActions()

                    val items = this@CleanupFragment.items
                    // Hands every loaded item to CleanupActions; the !! throws if items has not
                    // been set yet.
                    obtainCleanupActions.updateItems(items!!, false)
                }
            }
        })
    }

    override fun provideViewModel(): CleanupViewModel {
        // Scoping to the activity's store means fragments in the same activity share one
        // CleanupViewModel.
        return ViewModelProvider(
            requireActivity().viewModelStore,
            CleanupViewModel.Factory(),
        ).get(CleanupViewModel::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.cleanup_fragment_media_clean
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewReleased() {
        /* no-op */
    }
}
