/*
 * Shows the apps held in an activity-scoped SelectionState, keeps that list in sync with package
 * broadcasts, and re-sorts it when certain checked flags turn on. onActivityCreated observes
 * appsData to build an AppCleanupAdapter and register it under key 3, and observes checkedData to
 * trigger sortSelectedApps. onStart registers a PackageChangeReceiver whose matching broadcasts
 * remove entries from selectedApps and refresh the adapter, and onDestroy unregisters it. The
 * companion functions reorder a set in place by clearing it and re-adding its sorted elements, so
 * the shown order depends on the set keeping insertion order.
 */
package app.appmanager.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cache.model2.SelectionState
import app.cleanup.adapter2.AppCleanupAdapter
import app.codec.base64.Base64Decoder
import guard.text.TextDecoder
import app.data.model.info.AppInfo
import app.receiver.IntentActionReceiver
import app.stats.events.EventReporter
import java.util.function.Predicate

class AppInstallTimeFragment : Fragment() {

    /**
     * Fetched from the activity's ViewModelProvider in onActivityCreated, so fragments of the same
     * activity share one instance.
     */
    lateinit var selectionModel: SelectionState
    /**
     * Assigned only inside the appsData observer, so the receiver and sort paths that use it
     * directly need one emission to have happened first.
     */
    lateinit var adapter: AppCleanupAdapter
    /**
     * Replaced by the model's set on each appsData emission; removals and re-sorts then mutate it
     * in place before passing it to updateApps.
     */
    var selectedApps = mutableSetOf<AppInfo>()

    var recyclerView: RecyclerView? = null

    val viewModel get() = selectionModel
    fun submitApps(apps: MutableSet<AppInfo>) = refreshApps(this, apps)
    fun sortAppSet(list: MutableSet<AppInfo>, field: String) = sortSet(this, list, field)

    /**
     * Created anew in each onStart; the isInitialized check there lets the previous instance be
     * unregistered first.
     */
    lateinit var packageReceiver: PackageChangeReceiver
    private val searchObserver = SearchObserver(this)

    inner class PackageChangeReceiver : IntentActionReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            when (intent?.action) {
                TextDecoder.decode(byteArrayOf(), 0xae) -> {
                    // An app is removed when its prefixed package name equals dataString, e.g.
                    // prefix plus "com.x" removes the app whose packageName is "com.x"; a null
                    // dataString matches nothing because the concatenation is never null.
                    selectedApps.removeIf(PackageNamePredicate(intent?.dataString))
                    adapter.updateApps(selectedApps)
                    // Key 3 is where the appsData observer stored this page's adapter, looked up
                    // through the shared model.
                    selectionModel.adapters[3]?.notifyDataSetChanged()
                }
            }
        }
    }

    // Matches the broadcast's data string against the app's prefixed package name
    class PackageNamePredicate(private val packageName: String?) : Predicate<AppInfo> {
        override fun test(t: AppInfo): Boolean {
            // Equality needs both the decoded prefix and the package name, so a bare package name
            // in the data string never matches.
            return TextDecoder.decode(byteArrayOf(), 0x38) + t.packageName == packageName
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        selectionModel = ViewModelProvider(requireActivity()).get(SelectionState::class.java)

        // Each emission builds a new adapter over the current set and overwrites the entry at key
        // 3.
        selectionModel.appsData.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(it: Any?) {
                val list = it as Set<AppInfo>?
                selectedApps = selectionModel.appsData.value!!
                recyclerView = view?.findViewById(R.id.rv_appList)
                adapter = AppCleanupAdapter(selectedApps, requireActivity(), true)
                // This page's adapter is registered under key 3
                selectionModel.adapters[3]=adapter
                recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                recyclerView?.adapter = adapter
                adapter?.setListener(NoopPositionListener())
            }
        })

        // Keys 5 and 6 each select a sort; when both are true both sorts run in order, so the key
        // 6 order is the one left.
        selectionModel.checkedData.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(it: Any?) {
                var temp = it as Map<Int, Boolean>?
                if(selectionModel.checkedData.value?.get(5)==true) {
                    sortSelectedApps(this@AppInstallTimeFragment, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x4f))
                }
                if(selectionModel.checkedData.value?.get(6)==true) {
                    sortSelectedApps(this@AppInstallTimeFragment, TextDecoder.decode(byteArrayOf(), 0x7a))
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tvSearch = activity?.findViewById<EditText>(R.id.search)!!
        val tvSize = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_install_time, container,false)
    }

    override fun onDestroy() {
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // LiveData ignores a repeat observe of the same observer with the same owner, so calling
        // this on every resume adds no duplicate observers.
        selectionModel.eventData.observe(this, searchObserver)
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times between one onCreate and one onDestroy, so the old receiver
        // is dropped before a new one is registered.
        if (::packageReceiver.isInitialized) requireContext().unregisterReceiver(packageReceiver)
        packageReceiver = PackageChangeReceiver()
        var filter = IntentFilter().apply {
            addAction(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x2a))
            addAction(TextDecoder.decode(byteArrayOf(), 0x0d))
            // With a data scheme set, the filter matches only intents whose data carries that
            // scheme.
            addDataScheme(TextDecoder.decode(byteArrayOf(), 0xd9))
        }
        requireContext().registerReceiver(packageReceiver, filter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        @JvmStatic
        fun refreshApps(fragment: AppInstallTimeFragment, apps: MutableSet<AppInfo>) {
            // The event is reported before the adapter update, and is reported even when the
            // adapter is not set.
            EventReporter.reportStart(TextDecoder.decode(byteArrayOf(), 0xb2))
            fragment.adapter?.apply {
                updateApps(apps)
                setListener(SilentIntListener())
            }
        }

        @JvmStatic
        fun sortSelectedApps(fragment: AppInstallTimeFragment, field: String) {
            // An empty set or an unmatched field leaves the order and the adapter untouched.
            if (fragment.selectedApps.isNotEmpty()) {
                when (field) {
                    TextDecoder.decode(byteArrayOf(), 0x3d) -> {
                        var showList = mutableListOf<AppInfo>()
                        // sortedWith returns a new list; clearing and re-adding rebuilds the set
                        // in that order, e.g. {C, A, B} with an ascending comparator becomes A, B,
                        // C.
                        showList = fragment.selectedApps.sortedWith(AppItemFieldComparator()) as MutableList<AppInfo>
                        fragment.selectedApps.clear()
                        fragment.selectedApps.addAll(showList)
                        fragment.adapter.updateApps(fragment.selectedApps)
                    }
                    TextDecoder.decode(byteArrayOf(), 0x28) -> {
                        var showList = mutableListOf<AppInfo>()
                        showList = fragment.selectedApps.sortedWith(AscendingPrimaryComparator<AppInfo>()) as MutableList<AppInfo>
                        fragment.selectedApps.clear()
                        fragment.selectedApps.addAll(showList)
                        fragment.adapter.updateApps(fragment.selectedApps)
                    }
                }
            }
        }

        @JvmStatic
        fun sortSet(fragment: AppInstallTimeFragment, list: MutableSet<AppInfo>, field: String) {
            // Sorts the caller's set in place with no adapter update, so the caller must push the
            // result to the adapter itself.
            if (list.isNotEmpty()) {
                when (field) {
                    Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x1a) -> {
                        var showList = mutableListOf<AppInfo>()
                        showList = list.sortedWith(AscendingPrimaryComparatorB<AppInfo>()) as MutableList<AppInfo>
                        list.clear()
                        list.addAll(showList)
                    }
                    Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xe4) -> {
                        var showList = mutableListOf<AppInfo>()
                        // Same clear-and-refill step as the ascending branch, with the comparator
                        // giving the reverse order.
                        showList = list.sortedWith(ReversedPrimaryComparator<AppInfo>()) as MutableList<AppInfo>
                        list.clear()
                        list.addAll(showList)
                    }
                }
            }
        }
    }
}
