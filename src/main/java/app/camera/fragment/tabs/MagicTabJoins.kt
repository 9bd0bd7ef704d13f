package app.camera.fragment.tabs

import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

/** The home's tab page, pager tab set-up and tab listener, under the names the pager set-up gives them. */
typealias PageFragment = MagicTabFragment
typealias TabItemConfigurator = TabConfigurator
typealias TabSelectedListener = TabSelectionListener

/** The home's tab pages, as the tab listeners read them. */
fun FenriZaFragment.getItemList(): MutableList<MagicTabFragment> = itemList

fun FenriZaFragment.updateTabState(tab: TabLayout.Tab?, selected: Boolean) = updateTabStyle(tab, selected)

/** The home's template model, where the templates that came back are sorted into their tab types. */
val FenriZaFragment.viewModel5
    get() = mainViewModel
