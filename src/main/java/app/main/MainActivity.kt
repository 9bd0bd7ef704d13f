/*
 * Runs the main screen, a ViewPager and TabLayout whose tabs come from parsed ConfigCache data and
 * are matched against the fragments registered in ConfigCache. initData registers those fragments,
 * wires a TabsManager to the pager and tab strip, and subscribes a local broadcast receiver.
 * initActionRoute maps each received action to an ARouter navigation or a tab selection. A link
 * from the launching intent is held in currentUrl and acted on only when the first tab is
 * inserted, while links from later intents are handled at once in onNewIntent. onDestroy clears
 * the shared entry map and unregisters the receiver.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.arch.ui.page.host.PageContainer
import app.anim.fly.ToastConfigHolder
import app.config.cache.ConfigCache
import app.ui.base.binding2.BaseBindingVmActivity
import app.home.common.link.LinkActionHandler
import app.logging.Logger
import org.greenrobot.eventbus.EventBus
import app.home.event.model.AppEvent
import app.home.kit.dialog.CleanupDialog
import app.home.kit.preload.Preloader
import app.home.main.databinding.ActivityMainBinding
import app.nav.tabs.AboutTab
import app.nav.tabs.DeviceTabFragment
import app.nav.tabs.HelpTab
import app.nav.tabs.HomeTab
import app.nav.tabs.LoginTabFragment
import app.nav.tabs.PremiumTab
import app.nav.tabs.ProfileTab
import app.nav.tabs.RegionTab
import app.nav.tabs.ReportTabFragment
import app.nav.tabs.SessionTab
import app.nav.tabs.SettingsTab
import app.nav.tabs.SettingsTabFragment
import app.home.main.vm.MAvm
import app.home.main.vm.MainViewModelFactory
import app.home.main.vm.PrimaryTabAction
import app.home.main.vm.SecondaryTabAction
import app.newtab.core.data.AppConfig
import app.newtab.core.data.ResourceLoader
import app.newtab.core.ui.tabs.TabTracker
import app.newtab.tabs.TabsChangeObserver
import app.newtab.tabs.TabsHost
import tab.TabItem
import tab.TabStyle
import com.alibaba.android.arouter.launcher.ARouter
import app.support.runtime.invoke.helpers.HiddenCalls
import cn.thwandroidcic.wvcctssonar.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.wifispeed.manager.GuideLifecycle
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import com.tz.gg.pipe.h5.H5Play
import me.jessyan.autosize.AutoSize
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/app/main")
class MainActivity : BaseBindingVmActivity<ActivityMainBinding, MAvm>(), TabsHost,
    PageContainer, CleanupDialog {

    companion object {
        // Runs once when the class is loaded.
        init {
            // Runs when the class is first loaded, before any instance exists; the returned value
            // is discarded.
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 253)
        }
    }

    /**
     * Pending link taken from an intent's data URI; null when the intent carried no data.
     */
    private var currentUrl: String? = null

    /**
     * Cleared by the first insertTab call, so the link from the launching intent is handled only
     * once.
     */
    private var firstLaunch = true

    /**
     * Creates the TabsManager on first use, which happens in initData rather than at construction;
     * this activity is passed as both arguments.
     */
    private val tabsManagerLazy = lazy { TabsManager(this, this) }

    private val tabsManager by tabsManagerLazy

    /**
     * TabsHost views are read from the binding on each access rather than cached.
     */
    override val viewPager: ViewPager get() = binding.viewPager

    override val tabLayout: TabLayout get() = binding.tabLayout

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Checks currentUrl against five prefixes in order, and only the first match acts. The first
     * three also set a ToastConfigHolder model before sending their local broadcast. The fourth
     * only broadcasts, and the fifth calls LinkActionHandler. A null URL or one with no matching
     * prefix does nothing.
     */
    private fun handleUrl() {
        currentUrl?.let {
            Logger.log(
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 45),
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 17) + it
            )
            if (it.startsWith(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 54))) {
                ToastConfigHolder.setModel(Model.LOTTERY)
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    Intent(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 157))
                )
            } else if (it.startsWith(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 35))) {
                ToastConfigHolder.setModel(Model.PHRASE)
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    Intent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 33))
                )
            } else if (it.startsWith(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 107))) {
                ToastConfigHolder.setModel(Model.SCRATCH)
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    Intent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 223))
                )
            } else if (it.startsWith(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 118))) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    Intent(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 212))
                )
            } else if (it.startsWith(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 68))) {
                LinkActionHandler.instance.handle(this)
            }
        }
    }

    /**
     * Applies window setup and tab styling, registers the tab fragments, builds the tabs, then
     * starts listening for local broadcasts.
     */
    override fun initData() {
        val window = window
        val view = HiddenCalls.invokeOnWindow(byteArrayOf(), 11, window, 0)
        HiddenCalls.invokeOnView(byteArrayOf(), 90, view, 1280)
        // Display cutout mode exists only from API 28, and the attributes must be reassigned for
        // the change to apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // Set before updateTabs below so that the tab views it builds use this size and color.
        TabStyle.textSize = 12.0f
        TabStyle.bottomTextResId = R.color.tab_color

        // Keeps up to five pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate fragments.
        binding.viewPager.offscreenPageLimit = 5

        // Registered before updateTabs, because the tabs getter looks up each configured type in
        // this same ConfigCache instance's entry map.
        ConfigCache.getInstance().addEntry(LoginTabFragment())
        ConfigCache.getInstance().addEntry(ProfileTab())
        ConfigCache.getInstance().addEntry(AboutTab())
        ConfigCache.getInstance().addEntry(RegionTab())
        ConfigCache.getInstance().addEntry(SessionTab())
        ConfigCache.getInstance().addEntry(PremiumTab())
        ConfigCache.getInstance().addEntry(ReportTabFragment())
        ConfigCache.getInstance().addEntry(DeviceTabFragment())
        ConfigCache.getInstance().addEntry(HomeTab())
        ConfigCache.getInstance().addEntry(SettingsTab())
        ConfigCache.getInstance().addEntry(HelpTab())
        ConfigCache.getInstance().addEntry(SettingsTabFragment())

        val manager = tabsManager
        // The listener is added before setupWithViewPager and the first updateTabs so that
        // selections made while building the tabs reach the manager.
        manager.tabsHolder.tabLayout.addOnTabSelectedListener(manager.tabSelectedListener)
        manager.tabsHolder.tabLayout.setupWithViewPager(manager.tabsHolder.viewPager)
        manager.updateTabs()
        val data = AppConfig.instance.configData()
        // Config changes rebuild the tabs through TabsChangeObserver, and the LiveData stops
        // delivering once the observing lifecycle is destroyed.
        data.observe(manager.activity, TabsChangeObserver<Any?>(manager))
        manager.activity.lifecycle.addObserver(manager)

        // Twelve actions, all handled by initActionRoute. LocalBroadcastManager only delivers
        // broadcasts sent within this process.
        val filter = IntentFilter()
        filter.addAction(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 52))
        filter.addAction(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 241))
        filter.addAction(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 68))
        filter.addAction(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 32))
        filter.addAction(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 141))
        filter.addAction(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 171))
        filter.addAction(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 80))
        filter.addAction(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 213))
        filter.addAction(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 233))
        filter.addAction(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 136))
        filter.addAction(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 165))
        filter.addAction(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 107))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(actionReceiver, filter)
    }

    /**
     * Posts an AppEvent for each tab whose title contains one of two substrings, compared
     * case-insensitively. Several matching tabs post several events. It then picks a tab to select
     * from the parsed config.
     */
    override fun refresh() {
        Logger.log(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 68),
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 68)
        )
        val tabLayout = tabLayout
        Logger.log(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 110),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 135)
        )
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            tab.text?.let {
                if (it.contains(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 126), true)) {
                    EventBus.getDefault().post(AppEvent(1, PrimaryTabAction(this)))
                } else if (it.contains(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 166), true)) {
                    EventBus.getDefault().post(AppEvent(1, SecondaryTabAction(this)))
                }
            }
        }

        TabTracker.instance.track(this, 4, true)
        val config = ConfigCache.getInstance().getParsedConfig()
        // Without a parsed config the position is -1 and nothing is selected. Otherwise the index
        // comes from adCacheSize when AppConfig reports limited, else from screenAdCount.
        val position = if (config == null) {
            Logger.log(
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 125),
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 229)
            )
            -1
        } else if (AppConfig.instance.isLimited()) {
            config.adCacheSize
        } else {
            config.screenAdCount
        }
        if (position >= 0) {
            tabsManager.selectTab(position)
        }
    }

    /**
     * Returns null when there is no parsed config or its entry list is null or empty. Otherwise
     * each entry is resolved through the entry map and unknown types are dropped. For example,
     * with entries A (count 1) and B (count 0, name null) and isLimited true, A is skipped and B
     * becomes the registered item with its key as its name.
     */
    override val tabs: List<TabItem>? get() {
        val factory = ConfigCache.getInstance()
        val data = factory.getParsedConfig()
        if (data == null) {
            Logger.log(
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 156),
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 117)
            )
            return null
        }

        val showTabs = data.entries
        if (showTabs.isNullOrEmpty()) {
            Logger.log(
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 179),
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 55)
            )
            return null
        }

        return showTabs
            .mapNotNull { showTabVo ->
                val showType = showTabVo.count
                if (showType == 1 && AppConfig.instance.isLimited()) {
                    return@mapNotNull null
                }

                val tabType = showTabVo.type
                val tabItem = factory.getEntryMap()[tabType]
                if (tabItem != null) {
                    // Renames the instance stored in the entry map itself, so the title persists
                    // for later reads of that entry.
                    tabItem.name = showTabVo.name ?: tabItem.key
                    return@mapNotNull tabItem
                }

                return@mapNotNull null
            }
    }

    /**
     * Only records the link here; handling waits for the first insertTab, when the tabs exist.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        with(intent) {
            currentUrl = data?.toString()
            Logger.log(
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 107),
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 99) + currentUrl +
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 72) + savedInstanceState
            )
        }
        AutoSize.autoConvertDensityOfGlobal(this)
        ResourceLoader.instance.load(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 181))
        // Finishes this activity on any action the KHReceiver delivers.
        KHReceiver(object : KHReceiver.Callback {
            override fun onReceive(action: String) {
                finish()
            }
        }).register(this)

        lifecycle.addObserver(GuideLifecycle.instance)
        val preloader = Preloader.instance
        // Runs on GlobalScope, so loading continues even if this activity is destroyed first.
        GlobalScope.launch { preloader.load() }
    }

    /**
     * Scoped to this activity's ViewModelStore, so the same MAvm survives configuration changes.
     */
    override fun createViewModel(): MAvm {
        return ViewModelProvider(viewModelStore, MainViewModelFactory()).get(MAvm::class.java)
    }

    // Maps a received local broadcast action to a route or a tab.
    private fun initActionRoute(action: String) {
        // Actions that match no branch are ignored. Several branches share an action pair or a
        // route path, and the numbers passed to selectTab are whatever TabsManager expects.
        when (action) {
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 226) -> {
                // Navigates and calls canPlay only when the navigation result is an H5Play; any
                // other result or null is skipped.
                val path = ARouter.getInstance()
                    .build(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 180))
                (path.navigation() as? H5Play)?.canPlay(this)
            }
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 31) -> {
                tabsManager.selectTab(4)
            }
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 36) -> {
                // Both calls run in order, so the second selection is the one left in effect if
                // both apply.
                tabsManager.selectTab(100)
                tabsManager.selectTab(101)
            }
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 98),
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 17) -> {
                val path = ARouter.getInstance()
                    .build(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 180))
                path.navigation()
            }
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 194),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 201) -> {
                val path = ARouter.getInstance()
                    .build(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 30))
                path.navigation()
            }
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 128),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 108) -> {
                val path = ARouter.getInstance()
                    .build(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 41))
                path.navigation()
            }
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 57) -> {
                tabsManager.selectTab(300)
            }
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 119) -> {
                tabsManager.selectTab(200)
            }
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 92) -> {
                tabsManager.selectTab(3)
            }
        }
    }

    /**
     * Replaces any pending link with the new intent's data, or with null when it has none, and
     * handles it at once without waiting for a tab insert.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        currentUrl = intent?.data?.let { uri -> uri.toString() }
        handleUrl()
    }

    /**
     * Called by the tabs machinery for each added tab. The log line starts with text written into
     * the builder by the helper call.
     */
    override fun insertTab(position: Int, tabItem: TabItem?) {
        val builder = StringBuilder()
        HiddenCalls.invokeOnBuilder(byteArrayOf(), 225, builder, position)
        Logger.log(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 14),
            builder.append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 174))
                .append(tabItem).toString()
        )
        // A null item stops the method after logging, before any tracking or registration.
        tabItem ?: return

        TabTracker.instance.track(
            this,
            tabItem.type,
            false
        )

        // The flag is cleared before handleUrl runs, so the launch link is processed on the first
        // non-null insert only.
        if (firstLaunch) {
            firstLaunch = false
            handleUrl()
        }

        val item = ConfigCache.getInstance().getEntryMap()[tabItem.type]
        item?.register()

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is available only from API 23. Selectable tabs get a
        // stable fullscreen layout, and the others get a fullscreen layout with dark status bar
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.let {
                val decorView = it.decorView
                val flags = if (tabItem.isSelectable()) {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
                decorView.systemUiVisibility = flags
            }
        }
    }

    /**
     * ConfigCache is a process-wide instance, so its entry map is cleared here; a new MainActivity
     * registers the entries again in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        ConfigCache.getInstance().getEntryMap()
            .clear()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    /**
     * Initialized at construction as a property, so it exists before initData registers it.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            // Intents without an action are ignored.
            intent ?: return
            intent.action?.also { action ->
                Logger.log(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 222),
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 160) + action
                )
                // When the activity is not resumed, it is started again so it comes to the front.
                // The routing below still runs in this instance right away.
                if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                    startActivity(Intent(this@MainActivity, MainActivity::class.java))
                }
                initActionRoute(action)
            }
        }
    }

}
