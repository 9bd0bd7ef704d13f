package app.changebg.fragment

import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

// The templates page's tab titles and tab pages, as its tab helpers read them (by getter name).
fun BgMainFragment.getTitles(): MutableList<String> = titles

fun BgMainFragment.getTabList(): MutableList<ChangeBgFragment> = tabList
