/*
 * Shows one page of apps, backed by a SelectionState that is shared across the activity. The model
 * is fetched in onCreate and must exist before onActivityCreated registers its observers. Each
 * itemsData update rebuilds the adapter over the model's own item set and stores it in the model's
 * adapters at 1. Flags in stateData at keys 1 and 2 re-sort that set in place. Sets from modeData,
 * observed from onResume, go straight to the adapter through submitItems.
 */
package app.appmanager.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.adapter2.AppCleanupAdapter
import app.cache.model2.SelectionState
import app.codec.bytes.ByteStringDecoder
import app.data.model.info.AppInfo
import app.stats.events.EventReporter
import o0oo0ooO.o0oOo0O0.o0o000O0

class ManagerFragment : Fragment() {
    private lateinit var viewModel: SelectionState
    /**
     * After the first itemsData update this is the model's own set, not a copy, so sorting it
     * changes the shared data.
     */
    private var items: MutableSet<AppInfo>         = mutableSetOf<AppInfo>()
    /**
     * Assigned only inside the itemsData observer; submitItems throws if it runs before that
     * observer has.
     */
    private lateinit var adapter: AppCleanupAdapter
    private var recyclerView : RecyclerView?       = null
    /**
     * A single stored instance lets each onResume re-register the same observer instead of adding
     * another.
     */
    private val modeObserver = Observer<MutableSet<AppInfo>> { data -> submitItems(data) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_use_frequency, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.itemsData.observe(viewLifecycleOwner){ data ->
            items = viewModel.itemsData.value!!
            recyclerView = view?.findViewById(R.id.rv_appList)
            adapter = AppCleanupAdapter(items, requireActivity(), false)
            // Puts the adapter where any holder of the shared model can reach it.
            viewModel.adapters[1] = adapter
            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.adapter = adapter
            adapter.notifyDataSetChanged()
            adapter.setListener(NullIntListener())
        }
        viewModel.stateData.observe(viewLifecycleOwner){ data ->
            if (viewModel.stateData.value?.get(1) == true) refreshItems(ByteStringDecoder.decode(byteArrayOf(), 167))
            // Both flags can be set in one update; the key 2 sort runs last, so its order wins.
            if (viewModel.stateData.value?.get(2) == true) refreshItems(o0o000O0.oo0o00Oo(byteArrayOf(), 77))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must already contain these views; !! throws otherwise.
        activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        activity?.findViewById<LinearLayout>(R.id.unInstall_btn)!!
        // Scoping to the activity gives every fragment of it the same SelectionState.
        viewModel = ViewModelProvider(requireActivity()).get(SelectionState::class.java)
    }

    // Re-sorts the shown apps for the given sort key and refreshes the list
    private fun refreshItems(filter: String) {
        // A non-empty set means the itemsData observer has run, so adapter is set by then.
        if(items.isNotEmpty()){
            // A key matching neither branch leaves the order unchanged.
            when(filter) {
                o0o000O0.oo0o00Oo(byteArrayOf(), 78) ->
                {
                    var data: MutableList<AppInfo> = ArrayList()
                    data = items.sortedWith(AppListComparator()) as MutableList<AppInfo>
                    // Clearing then re-adding keeps the sorted order only if the set preserves
                    // insertion order.
                    items.clear()
                    items.addAll(data)
                    adapter.notifyDataSetChanged()
                }

                o0o000O0.oo0o00Oo(byteArrayOf(), 197) ->
                {
                    var data: MutableList<AppInfo> = ArrayList()
                    data = items.sortedWith(LabelComparator()) as MutableList<AppInfo>
                    items.clear()
                    items.addAll(data)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the fragment as lifecycle owner, not viewLifecycleOwner.
        viewModel.modeData.observe(this, modeObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The page's model, for its search observer. */
    fun getViewModel() = viewModel

    fun submitItems(data: MutableSet<AppInfo>) {
        EventReporter.reportStart(o0o000O0.oo0o00Oo(byteArrayOf(), 178))
        // Requires adapter to be initialized.
        adapter.updateApps(data)
        adapter.setListener(IdleIntListener())
    }

}
