/*
 * Runs an app-manager screen as an activity that shows two list pages under a two-tab strip, with
 * sort and filter popups anchored below the tabs. onCreate must run first: it assigns every
 * lateinit view and the SelectionState view model, whose LiveData feed the observers, and it wires
 * the tabs, the ViewPager and the listener classes that call back into this activity.
 * showPopupWindow reads flags from selectedAppsSize to pre-check a popup's radio buttons and hands
 * changes to FilterOptionListener. setTabCustomView rebuilds one tab's view with a new icon.
 * dispatchTouchEvent hides the keyboard on touches outside the focused field, and onResume checks
 * an app op and logs the result.
 */
package cleanup.appmanager.screen

import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.base.cleanup.appmanager.R
import app.cleanup.logging.logMessage
import app.cache.model2.SelectionState
import app.cleanup.adapter2.HomePagerAdapter
import app.appmanager.ui.AppInstallTimeFragment
import app.base.cleanup.appmanager.ui.home.AppListFragment
import app.appmanager.ui.shouldInstantObserver
import app.base.cleanup.appmanager.ui.home.CleanupDialog
import app.appmanager.ui.ClearSearchClickListener
import app.appmanager.ui.ClickListener
import app.appmanager.ui.FilterOptionListener
import app.appmanager.ui.FinishClickListener
import app.appmanager.ui.FocusChangeListener
import app.appmanager.ui.iconCacheObserver
import app.appmanager.ui.PopupDismissListener
import app.appmanager.ui.TabSelectedListener
import app.appmanager.ui.VisibilityObserver
import app.base.context.getResources2
import app.runtime.reflect.calls.ReflectiveCalls
import app.codec.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import o0oo0ooO.o0oOo0O0.o0o000O0

/**
 * ARouter registers this activity under the route path, so it can be opened by path.
 */
@Route(path = "/cl/fragment/app_manager")
class AppManagerFragment : AppCompatActivity() {

    /**
     * The lateinit fields are assigned in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager?=null
    lateinit var middleTextLayout: LinearLayout
    /**
     * The tab views serve as popup anchors and give the popup its width.
     */
    private lateinit var firstTab: TabLayout.TabView
    private lateinit var secondTab: TabLayout.TabView
    private lateinit var sortTab: TabLayout.TabView
    private var fragments: java.util.ArrayList<Fragment>? = null
    var pagerAdapter: HomePagerAdapter? = null
    /**
     * Holds the most recently built popup; each showPopupWindow call replaces the reference.
     */
    var popupWindow: PopupWindow? = null
    lateinit var searchEditText: EditText
    lateinit var searchButton: ImageView
    lateinit var searchCloseButton: ImageView
    private lateinit var titleLayout: LinearLayout
    private lateinit var uninstallButton: LinearLayout
    lateinit var uninstallSizeText: TextView
    /**
     * Scoped with ViewModelProvider(this), so the same SelectionState outlives configuration
     * changes and is shared with the listeners that get this activity.
     */
    lateinit var viewModel: SelectionState


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)
        val decorView = ReflectiveCalls.invokeOnWindow(byteArrayOf(), 11, window, 0)
        // Both flags let the content lay out as if fullscreen while keeping stable insets; the
        // value goes with the decor view to the reflective call below.
        val option= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        ReflectiveCalls.invokeOnView(byteArrayOf(), 90, decorView, option)
        // layoutInDisplayCutoutMode exists only from API 28, and the attributes are assigned back
        // to the window so the change takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        titleLayout = findViewById(R.id.title_layout)
        toolbar=findViewById(R.id.header_toolbar)
        viewPager = findViewById(R.id.viewPager)
        tabLayout= findViewById(R.id.tabs)
        searchEditText =  findViewById(R.id.search)
        searchButton =  findViewById(R.id.search_button)
        searchCloseButton=  findViewById(R.id.search_close_button)
        middleTextLayout= findViewById(R.id.middle_text)
        val uninstallBtn=findViewById<LinearLayout>(R.id.unInstall_btn)
        uninstallSizeText =  findViewById(R.id.unInstall_btn_size)
        uninstallButton=  findViewById(R.id.unInstall_btn)
        // Observers are bound to this activity's lifecycle, so they stop receiving updates once it
        // is destroyed.
        viewModel =ViewModelProvider(this)[SelectionState::class.java]
        viewModel.visibilityOfUninstall.observe(this, VisibilityObserver(this))
        viewModel.selectedAppsSize.observe(this, iconCacheObserver)
        viewModel.totalSelectedApps.observe(this, shouldInstantObserver)

        titleLayout.setBackgroundResource(android.R.color.transparent)
        toolbar.apply {
            navigationIcon = getResources2().getDrawable(R.drawable.app_manager_back, null)
            setNavigationOnClickListener(FinishClickListener(this@AppManagerFragment))
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
            // string.
            setTitleTextColor(Color.parseColor(StringDecoder.ByteStringDecoder(byteArrayOf(), 209)))
            title = StringDecoder.ByteStringDecoder(byteArrayOf(), 73)
        }
        searchEditText.onFocusChangeListener = FocusChangeListener(this)
        searchCloseButton.setOnClickListener(ClearSearchClickListener(this))
        // addTextChangedListener takes a TextWatcher, so CleanupDialog receives every edit of the
        // search text.
        searchEditText.addTextChangedListener(
            CleanupDialog(this)
        )
        uninstallButton.setOnClickListener(ClickListener(this))

        // Initialize Tabs
        val tabItems = mutableListOf(
            StringDecoder.ByteStringDecoder(byteArrayOf(), 69),
            StringDecoder.ByteStringDecoder(byteArrayOf(), 230),
            StringDecoder.ByteStringDecoder(byteArrayOf(), 7)
        )
        // Dropping the first label leaves two, one per fragment; labels [a, b, c] become [b, c] at
        // indices 0 and 1.
        tabItems.removeAt(0)

        // Add a tab for each item
        tabItems.indices.forEach { index ->
            tabLayout?.newTab()?.apply {
                text = tabItems[index]
                tabLayout!!.addTab(this)
            }
        }

        // Set custom views for all tabs
        val tabIcon = R.drawable.app_manager_pop_up
        // A second pass gives each tab an inflated view with its label and the popup icon;
        // inflating with a null parent discards the root's layout params.
        tabItems.indices.forEach { index ->
            val customTabView = LayoutInflater.from(this)
                .inflate(R.layout.cleanup_app_manager_tab_item, null)
            val tabTextView = customTabView.findViewById<TextView>(R.id.tv)
            val checkbox = customTabView.findViewById<ImageView>(R.id.popup_item_checkbox)

            tabTextView.text = tabItems[index]
            checkbox.background = resources.getDrawable(tabIcon)

            tabLayout?.getTabAt(index)?.customView = customTabView

        }
        // The !! calls throw if tabLayout is missing or has fewer than two tabs; the loops above
        // add exactly two.
        firstTab = tabLayout?.getTabAt(0)?.view!!
        secondTab = tabLayout?.getTabAt(1)?.view!!
        // sortTab points to the same view as firstTab, so popups anchored to either open in the
        // same place.
        sortTab = firstTab
        // Initialize fragments
        fragments = arrayListOf(
            AppListFragment(),
            AppInstallTimeFragment()
        )
       // Initialize and set the pager adapter
        pagerAdapter = HomePagerAdapter(
            supportFragmentManager,
            fragments!!
        )
        viewPager?.adapter = pagerAdapter
        // firstIndex is 0, so the first fragment is shown at start; a limit of 3 keeps both pages
        // alive.
        viewPager?.currentItem = Companion.firstIndex
        viewPager?.offscreenPageLimit = 3
        // Page swipes move the tab selection, while tab taps go to TabSelectedListener.
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout?.addOnTabSelectedListener(TabSelectedListener(this))


    }

    /**
     * Rebuilds the view of tab currentItem with the drawable ll. The label list repeats the
     * three-entry pattern minus index firstIndex, so currentItem 0 or 1 picks the second or third
     * label, and 2 or more throws IndexOutOfBoundsException. The old custom view is cleared before
     * the new one is assigned.
     */
    fun setTabCustomView(ll: Int, currentItem: Int) {
        val list = java.util.ArrayList<String>()
                list.add(o0o000O0.oo0o00Oo(byteArrayOf(), 50))
                list.add(StringDecoder.ByteStringDecoder(byteArrayOf(), 116))
                list.add(StringDecoder.ByteStringDecoder(byteArrayOf(), 41))
                list.removeAt(Companion.firstIndex)


        val customTabView =   LayoutInflater.from(this).inflate(
            R.layout.cleanup_app_manager_tab_item, null)
        val tabTextView = (customTabView.findViewById(R.id.tv) as TextView)
        val checkbox=customTabView.findViewById(R.id.popup_item_checkbox) as ImageView
        checkbox.setBackground(resources.getDrawable(ll))
        tabTextView.text = list[currentItem]
        tabLayout?.getTabAt(currentItem)?.customView = null
        tabLayout?.getTabAt(currentItem)?.customView = customTabView

    }


    /**
     * Does nothing for a null token; HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it
     * explicitly.
     */
    fun hideKeyboard(windowToken: IBinder?) {
        if(windowToken!=null) {
            val inputManager =
                getSystemService(StringDecoder.ByteStringDecoder(byteArrayOf(), 59)
            ) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
    /**
     * Picks a layout by matching s against two decoded keys, and any other s gets the install-time
     * layout. The second when picks which pair of selectedAppsSize entries pre-checks the two
     * buttons: 1 and 2, 3 and 4, or 5 and 6 for unmatched s. A null value compares unequal to
     * true, so nothing is checked.
     */
    fun showPopupWindow(s: String) {
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val rId: Int
        when (s) {
            StringDecoder.ByteStringDecoder(byteArrayOf(), 106) -> {
                rId= R.layout.cleanup_app_manager_popup_window_use_frequency
            }
            StringDecoder.ByteStringDecoder(byteArrayOf(), 17) -> {
                rId= R.layout.cleanup_app_manager_popup_window_app_size
            }
            else -> {
                rId= R.layout.cleanup_app_manager_popup_window_install_time
            }
        }

        val popInflater=inflater.inflate(rId, null)
        val radB: RadioButton = popInflater.findViewById<View>(R.id.btnOne) as RadioButton
        val radA: RadioButton = popInflater.findViewById<View>(R.id.btnTwo) as RadioButton
        when (s) {
            StringDecoder.ByteStringDecoder(byteArrayOf(), 216) -> {
                if (viewModel.selectedAppsSize.value?.get(1) == true) {
                    radB.isChecked = true
                }
                if (viewModel.selectedAppsSize.value?.get(2) == true) {
                    radA.isChecked = true
                }
            }
            StringDecoder.ByteStringDecoder(byteArrayOf(), 229) -> {
                if (viewModel.selectedAppsSize.value?.get(3) == true) {
                    radB.isChecked = true
                }
                if (viewModel.selectedAppsSize.value?.get(4) == true) {
                    radA.isChecked = true
                }
            }
            else -> {
                if (viewModel.selectedAppsSize.value?.get(5) == true) {
                    radB.isChecked = true
                }
                if (viewModel.selectedAppsSize.value?.get(6) == true) {
                    radA.isChecked = true
                }
            }
        }
        val popList:RadioGroup  = popInflater.findViewById(R.id.popupList) as RadioGroup

        // The width is the first tab's measured width plus 100 pixels, so a 240-pixel tab gives
        // 340; the height is fixed at 200 pixels.
        popupWindow = PopupWindow(popInflater,100+firstTab.width,200)
        popupWindow!!.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_pop_window))
        // With a background set, outside touches dismiss the popup.
        popupWindow!!.isOutsideTouchable = true
        // If s matches none of the three keys, the popup is built and its listeners attached but
        // it is never shown.
        when (s) {
            StringDecoder.ByteStringDecoder(byteArrayOf(), 100) -> popupWindow!!.showAsDropDown(sortTab, 0, 0)
            StringDecoder.ByteStringDecoder(byteArrayOf(), 56) -> popupWindow!!.showAsDropDown(firstTab, 0, 0)
            o0o000O0.oo0o00Oo(byteArrayOf(), 94) -> popupWindow?.showAsDropDown(secondTab, 0, 0)
        }
        // Both listeners receive s, so they can tell which popup produced the event.
        popList.setOnCheckedChangeListener(FilterOptionListener(this, s))
        popupWindow?.setOnDismissListener(PopupDismissListener(this, s))
    }
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            // Only ACTION_DOWN is examined. The focused EditText's bounds are taken in window
            // coordinates, and strict comparisons treat its edges as outside. For a field at left
            // 40, top 100, 200 wide and 50 high, a touch at (250, 120) lies past right edge 240
            // and hides the keyboard.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                var isShouldHideInput = false
                if (v != null && v is EditText) {
                    val leftTop = intArrayOf(0, 0)
                    //获取输入框当前的location位置
                    v.getLocationInWindow(leftTop)
                    val left = leftTop[0]
                    val top = leftTop[1]
                    val bottom = top + v.height
                    val right = left + v.width
                    isShouldHideInput = !(ev.x > left && ev.x < right
                            && ev.y > top && ev.y < bottom)
                }
                if (isShouldHideInput) {
                    hideKeyboard(v?.windowToken)
                }
            }
        }
        // The event is always passed on, so the touch still reaches its target after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev)
    }
    override fun onResume() {
        super.onResume()
        // Log whether the app op is allowed for this package
        val appOps = getSystemService(o0o000O0.oo0o00Oo(byteArrayOf(), 217)) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            StringDecoder.ByteStringDecoder(byteArrayOf(), 235),
            android.os.Process.myUid(),
            packageName
        )
        // MODE_DEFAULT falls back to the permission check; any other mode counts as granted only
        // when it is MODE_ALLOWED. This runs on every resume.
        val granted: Boolean = if (mode == AppOpsManager.MODE_DEFAULT) {
            (checkCallingOrSelfPermission(
                StringDecoder.ByteStringDecoder(byteArrayOf(), 86)) == PackageManager.PERMISSION_GRANTED)
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }

        logMessage(o0o000O0.oo0o00Oo(byteArrayOf(), 100), o0o000O0.oo0o00Oo(byteArrayOf(), 236) + "$granted")
    }
    companion object {
        /**
         * Used both as the starting page and as the index of the label dropped in
         * setTabCustomView.
         */
        const val firstIndex = 0
    }

}
