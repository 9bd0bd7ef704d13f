/*
 * Lists the installed non-system apps with their count and total size, and keeps the list current.
 * loadApps reads the repository on an IO thread while a loading dialog shows, then refills
 * selectedApps on the main thread and publishes a filtered set to the activity-scoped
 * SelectionState. The apps observer in onActivityCreated builds a new adapter from that set,
 * stores it in viewModel.adapters at key 2 and sets sort flag 3. The sortStates observer then
 * reorders the list through sortSelectedApps. A receiver registered in onStart reloads on one
 * package action and drops a single package on another, so onCreate must first bind the activity's
 * search box and text views.
 */
package app.appmanager.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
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
import app.base.context.AppContext
import app.cleanup.tool.main.R
import app.data.model.info.AppInfo
import app.cleanup.tool.main.data.AppRepository
import app.cleanup.adapter2.AppCleanupAdapter
import app.cleanup.loading.LoadingDialog
import app.cache.model2.SelectionState
import app.cleanup.tool.stats.event.EventTracker
import app.common.util.log.writer.Logger
import app.common.util.system.packages.PackageUtils
import app.receiver.IntentActionReceiver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.function.Predicate

class AppManagerFragment : Fragment() {
    /**
     * Reordering works by clearing and re-adding, so a new order only holds in an
     * insertion-ordered set, as mutableSetOf and the LinkedHashSet built in loadApps are.
     */
    private var selectedApps: MutableSet<AppInfo> = mutableSetOf()
    private var appRecyclerView: RecyclerView? = null
    /**
     * Set at the end of onActivityCreated so that onResume calls loadApps only when
     * onActivityCreated has not already done so.
     */
    private var activityCreated = false
    private lateinit var searchInput: EditText
    private lateinit var softNumberText: TextView
    private lateinit var occupyText: TextView
    private lateinit var adapter: AppCleanupAdapter
    private var loadingDialog: LoadingDialog? = null
    private lateinit var packageReceiver: PackageChangeReceiver
    /**
     * One instance is kept so that every onResume hands LiveData the same observer with the same
     * owner.
     */
    private val activityEventObserver = ActivityEventObserver(this)
    lateinit var viewModel: SelectionState

    fun submitApps(apps: MutableSet<AppInfo>) = refreshApps(apps)
    /**
     * Only the passed set is reordered; the adapter is not updated here.
     */
    fun sortAppSet(apps: MutableSet<AppInfo>, order: String) = sortApps(apps, order)

    /**
     * Chooses a comparator by matching order against two string constants; an empty set, or any
     * other order, leaves the set untouched.
     */
    fun sortApps(apps: MutableSet<AppInfo>, order: String) {
        if (apps.isNotEmpty()) {
            if (order == O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 149)) {
                var sorted: MutableList<AppInfo> = ArrayList()
                sorted = apps.sortedWith(AppOrderComparator<AppInfo>()) as MutableList<AppInfo>
                // Clearing before re-adding is what moves the elements, because adding items that
                // are already in the set would leave them where they were.
                apps.clear()
                apps.addAll(sorted)
            } else if (order == o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 81)) {
                var sorted: MutableList<AppInfo> = ArrayList()
                sorted = apps.sortedWith(AppAlternateOrderComparator<AppInfo>()) as MutableList<AppInfo>
                apps.clear()
                apps.addAll(sorted)
            }
        }
    }

    /**
     * Works like sortApps but uses the selected-app comparators on selectedApps, then pushes the
     * new order to the adapter; the sortStates observer calls it.
     */
    fun sortSelectedApps(order: String) {
        if (selectedApps.isNotEmpty()) {
            if (order == o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 206)) {
                var sorted: MutableList<AppInfo> = ArrayList()
                sorted = selectedApps.sortedWith(SelectedAppOrderComparator<AppInfo>()) as MutableList<AppInfo>
                selectedApps.clear()
                selectedApps.addAll(sorted)
                adapter.updateApps(selectedApps)
            } else if (order == O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 32)) {
                var sorted: MutableList<AppInfo> = ArrayList()
                sorted = selectedApps.sortedWith(SelectedAppAlternateOrderComparator<AppInfo>()) as MutableList<AppInfo>
                selectedApps.clear()
                selectedApps.addAll(sorted)
                adapter.updateApps(selectedApps)
            }
        }
    }

    /**
     * Throws if it runs before the apps observer has built the lateinit adapter, and it replaces
     * whatever change listener the adapter had.
     */
    fun refreshApps(apps: MutableSet<AppInfo>) {
        val event = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 178)
        EventTracker.track(event)
        adapter.updateApps(apps)
        adapter.setOnChangeListener(AppSetListener())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Because the ViewModel is scoped to the activity, apps, sortStates, adapters and
        // checkedPackages are shared with anything else in that activity that gets SelectionState.
        viewModel = ViewModelProvider(requireActivity()).get(SelectionState::class.java)
        viewModel.apps.observe(viewLifecycleOwner) { _ ->
            selectedApps = viewModel.apps.value!!
            appRecyclerView = view?.findViewById(R.id.rv_appList)
            // A new adapter is built on every emission, so a listener set earlier by refreshApps
            // is dropped and EmptyIntListener is set below.
            adapter = AppCleanupAdapter(
                selectedApps, requireActivity(), true
            )
            softNumberText.text = selectedApps.size.toString()
            occupyText.text = Formatter.formatShortFileSize(
                AppContext.get(), adapter.totalSize.toLong()
            )
            // The package receiver reads key 2 back to notify this adapter after a removal.
            viewModel.adapters[2] = adapter
            appRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
            appRecyclerView?.adapter = adapter
            adapter.notifyDataSetChanged()
            adapter.setOnChangeListener(EmptyIntListener())
            if (selectedApps.isNotEmpty() == true) {
                // Old sort flags are cleared before setSortState(3, true), so the sortStates
                // observer below sees flag 3 rather than a stale flag 4.
                viewModel.sortStates.value?.clear()
                viewModel.setSortState(
                    3,
                    true
                )
            }
        }
        // Flags 3 and 4 are checked independently, and both sorts run if both are true; because
        // sortedWith is stable, the second key then decides the order and the first only breaks
        // its ties.
        viewModel.sortStates.observe(viewLifecycleOwner) { _ ->
            if (viewModel.sortStates.value?.get(3) == true) {
                sortSelectedApps(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 213))
            }
            if (viewModel.sortStates.value?.get(4) == true) {
                sortSelectedApps(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 117))
            }
        }
        viewModel.clearSearch.observe(
            viewLifecycleOwner,
            BooleanIgnoringObserver
        )
        // When this load completes it assigns viewModel.apps, which fires the apps observer above.
        loadApps()
        activityCreated = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views are looked up in the host activity's layout, not in this fragment's, and the
        // !! throws if an id is missing there.
        searchInput = activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        softNumberText = activity?.findViewById<TextView>(R.id.soft_number)!!
        occupyText = activity?.findViewById<TextView>(R.id.occupy)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        return layoutInflater.inflate(
            R.layout.cleanup_item_app_manager_page_app_size, viewGroup, false
        )
    }

    /**
     * Unregisters the receiver from the last onStart; the lateinit field throws here if onStart
     * never ran.
     */
    override fun onDestroy() {
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Observes with the fragment as owner, using the single observer instance.
        viewModel.activityEvents.observe(this, activityEventObserver)
        if (!activityCreated) {
            loadApps()
        }
        if (viewModel.clearSearch.value == true) {
            // Empties the search box on resume whenever the shared clearSearch flag is true.
            searchInput.setText("")
        }
    }

    override fun onStart() {
        super.onStart()
        // Unregistering the previous receiver first means each start leaves exactly one
        // registration.
        if (::packageReceiver.isInitialized) requireContext().unregisterReceiver(packageReceiver)
        packageReceiver = PackageChangeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 56))
        intentFilter.addAction(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 100))
        // With a data scheme set, the filter only matches intents whose data uses that scheme.
        intentFilter.addDataScheme(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 245))
        requireContext().registerReceiver(packageReceiver, intentFilter)
    }

    @SuppressLint("CheckResult")
    fun loadApps() {
        Logger.logInfo(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 163),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 59)
        )
        Observable.create<List<AppInfo>> { emitter ->
            AppRepository.loadApps(requireContext())
            val context = requireContext()
            val installedApps = AppRepository.installedApps
            if (installedApps.isEmpty()) {
                AppRepository.loadApps(context)
            }
            val list = ArrayList<AppInfo>()
            // Copies only the non-system entries and keeps the repository's iteration order.
            val map = LinkedHashMap<String, AppInfo>()
            for (entry in installedApps.entries) {
                if (!entry.value.isSystemApp) {
                    map[entry.key] = entry.value
                }
            }
            list.addAll(map.values)
            emitter.onNext(list)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // The dialog is created lazily, once, and reused by later loads.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(requireContext())
                }
                val dialog = loadingDialog
                if (dialog != null) {
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.loadingView.clearAnimation()
                    dialog.loadingView.startAnimation(dialog.loadingAnimation)
                    dialog.show()
                }
            }
            .doFinally {
                // doFinally is above observeOn and may run on the IO thread, so the dismissal is
                // posted to the UI thread; if the activity is gone, the dialog is not dismissed.
                activity?.runOnUiThread {
                    loadingDialog?.dismiss()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                selectedApps.clear()
                selectedApps.addAll(list)
            }, ErrorIgnoringConsumer, {
                val apps: Iterable<AppInfo> = selectedApps
                val visibleApps: MutableSet<AppInfo> = LinkedHashSet()
                // Leaves out this app itself and apps without a known size
                for (app in apps) {
                    if (app.packageName != PackageUtils.currentPackageName() && app.totalSize() != 0L) {
                        visibleApps.add(app)
                    }
                }
                // observeOn puts this on the main thread, as setValue needs; the assignment fires
                // the apps observer, which replaces selectedApps with this filtered set.
                viewModel.apps.value = visibleApps
            })
    }

    inner class PackageChangeReceiver : IntentActionReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            super.onReceive(context, intent)
            // The first action reloads the whole list.
            if (intent?.action == O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 75)) {
                intent.dataString
                loadApps()
            }
            if (intent?.action == O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 46)) {
                val dataString = intent.dataString
                for (appInfo in selectedApps) {
                    // A match requires the data string to equal a constant prefix followed by the
                    // package name.
                    if (O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 38) + appInfo.packageName == dataString) {
                        // The package is unchecked before updateSelectedSize so that the selected
                        // size leaves it out, and only the first match is handled.
                        viewModel
                            .checkedPackages
                            .put(appInfo.packageName, false)
                        adapter.updateSelectedSize()
                        break
                    }
                }
                selectedApps.removeIf(PackageNamePredicate(dataString))
                adapter.updateApps(selectedApps)
                // Key 2 holds the adapter stored by the apps observer and may be absent, hence the
                // null check.
                val baseAdapter = viewModel.adapters
                    .get(2)
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged()
                }
                // The count and size are recomputed from the smaller set.
                softNumberText.text = selectedApps.size.toString()
                occupyText.text = Formatter.formatShortFileSize(
                    AppContext.get(),
                    adapter.totalSize.toLong()
                )
            }
        }

        /**
         * Matches when a constant prefix plus the package name equals the data string, so a null
         * data string never matches.
         */
        inner class PackageNamePredicate(private val value: String?) :
            Predicate<AppInfo> {
            override fun test(appInfo: AppInfo): Boolean {
                return o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 126) + appInfo.packageName == value
            }
        }
    }

    /**
     * Drops load errors, so a failed load shows no message and leaves the list as it was.
     */
    internal object ErrorIgnoringConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {}
    }

    /**
     * Observing with a no-op still keeps clearSearch active while the view exists; onResume reads
     * its value directly.
     */
    internal object BooleanIgnoringObserver : Observer<Boolean?> {
        override fun onChanged(`object`: Boolean?) {}
    }

    companion object {
        const val requestCode = 0
    }
}
