/*
 * Builds a panel with two vertical lists: the top list shows Snapshot groups and the bottom list
 * shows CleanItem categories, each fed by its own MultiTypeAdapter. createContentView must run
 * before anything else, because it sets the lateinit binding and adapters that every other method
 * and the expanded observer use. Row clicks go to listener objects built with this panel, and the
 * panel reports to its host through the three constructor callbacks. Results given to onResult are
 * attached to the matching category items, and the bottom list is then redrawn.
 */
package com.garnonex.junk.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnonex.base.util.ResourceHelper
import app.cleanup.adapter4.JunkClassifyAdapter
import app.cleanup.adapter4.MenuAdapter
import app.tx.model.CleanItem
import app.tx.model.ServerConfig
import app.tx.model.Snapshot
import com.garnonex.resources.R
import com.garnonex.resources.databinding.CleanupTxJunkContainerBinding
import app.cache.model.CacheEntry
import com.drakeet.multitype.MultiTypeAdapter
import app.text.TextHelper
import app.core.base.delegate.AppComponentHolder
import com.platform.base.lib.core.widget.divider.SpacingSpec
import kotlin.properties.Delegates

class CleanupDialog(
    context: Context,
    private val onActionClick: () -> Unit,
    private val onSelectionChanged: (selected: Boolean, item: Snapshot) -> Unit,
    private val onItemChanged: (item: CleanItem) -> Unit
) : BaseContentView<Any>(context) {

    // the arrow icon and the top list follow the expanded state
    private var expanded by Delegates.observable(true) { _, _, newValue ->
        if (newValue) {
            // The observer runs only on assignment, not for the initial true, so the arrow and
            // list keep their layout state until the first toggle.
            binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down)
            binding.topList.visibility = View.VISIBLE
        } else {
            binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up)
            binding.topList.visibility = View.GONE
        }
    }

    private lateinit var header: ServerConfig
    lateinit var binding: CleanupTxJunkContainerBinding
    lateinit var adapter: MultiTypeAdapter
    private lateinit var itemAdapter: MultiTypeAdapter
    private var selectedCount: Int = 0
    val items: ArrayList<Snapshot> = ArrayList()

    override fun createContentView(context: Context): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.cleanup_tx_junk_container, null, false)
        setRootView(view)

        // The view was inflated with no parent, so the XML layout params were dropped: full width,
        // height wrapping the content.
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        rootView.layoutParams = lp
        // bind returns null if the layout is not a data-binding layout, and the !! then throws.
        binding = DataBindingUtil.bind<CleanupTxJunkContainerBinding>(rootView)!!

        adapter = MultiTypeAdapter()
        itemAdapter = MultiTypeAdapter()

        val junkClassifyAdapter = JunkClassifyAdapter()
        junkClassifyAdapter.itemClickListener = ClassifyItemClickListener(this)
        adapter.register(Snapshot::class, junkClassifyAdapter)

        val itemDelegateAdapter = MenuAdapter()
        itemDelegateAdapter.itemClickListener = DelegateItemClickListener(this)
        itemAdapter.register(
            CleanItem::class,
            itemDelegateAdapter
        )
        setupRecyclerView(binding.topList, adapter)
        setupRecyclerView(binding.bottomList, itemAdapter)

        binding.headerButton.setOnClickListener {
            // Each tap flips the state, and the observer above updates the arrow and the top list.
            expanded = !expanded
        }

        binding.actionText.setOnClickListener {
            onActionClick()
        }
        binding.actionText.text = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 108)
        binding.actionText.alpha = 0.5f
        // Set after the listener because setOnClickListener makes a view clickable again; the
        // action starts dimmed and ignores taps.
        binding.actionText.isClickable = false
        return rootView
    }

    fun setupRecyclerView(recyclerView: RecyclerView, adapter: MultiTypeAdapter?) {
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // The value 1 equals DividerItemDecoration.VERTICAL, matching the vertical layout manager.
        val dividerItemDecoration = DividerItemDecoration(
            recyclerView.context,
            1
        )

        // For example, a density of 2.75 gives (2.75 + 0.5).toInt() = 3 px of spacing, and 1.5
        // gives 2 px.
        val resources = AppComponentHolder.baseAppComponent.appContext().resources
        // divider height: one dp in pixels, rounded
        val spacing =
            SpacingSpec(
                (TextHelper.getDisplayMetricsOf(byteArrayOf(), 64, resources).density * 1.0f + 0.5f).toInt()
            )
        // A color resource loaded as a drawable is painted inside that spacing as the divider
        // line.
        spacing.divider = ResourcesCompat.getDrawable(ResourceHelper.getResources(), R.color.cleanup_divider, null)
        dividerItemDecoration.setDrawable(spacing)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = adapter
    }

    fun updateSectionState(type: Int, sectionData: CacheEntry) {
        // hand the section data to every item of that type
        (itemAdapter.items as Iterable<CleanItem>).forEach {
            // Items of another type keep their extra, and several items sharing the type all get
            // the same entry.
            if (type == it.type) {
                it.extra = sectionData
            }
        }
        // The whole list is redrawn because the matching rows are not tracked by position.
        itemAdapter.notifyDataSetChanged()
    }

    /** The categories' list (images, videos, documents). */
    val listView: RecyclerView get() = binding.bottomList

    /** A category row was clicked: the page opens its files. */
    fun onItemSelected(item: CleanItem?) {
        // A null item is ignored, and no callback runs.
        item?.let(onItemChanged)
    }

    /** A junk group row was clicked: it is selected or unselected, and the page's summary follows. */
    fun onGroupClicked(item: Snapshot) {
        item.enabled = !item.enabled
        // The callback gets the state after the toggle, so true means the group is now selected.
        onSelectionChanged(item.enabled, item)
        adapter.notifyDataSetChanged()
    }

    /** A category's scan result: its row shows it. */
    fun onResult(type: Int, result: CacheEntry?) {
        // A null result leaves every row unchanged.
        result?.let { updateSectionState(type, it) }
    }
}
