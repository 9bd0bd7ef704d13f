package app.changebg.fragment

import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

// The templates page's tab titles and tab pages, as its tab helpers read them (by getter name).
fun BgMainFragment.getTitles(): MutableList<String> = titles

fun BgMainFragment.getTabList(): MutableList<ChangeBgFragment> = tabList

/** The page's view model, as its retry button's action names it. */
fun BgMainFragment.getViewModel7() = mainViewModel

/** A tab page's own view model, as its selection observer names it. */
fun ChangeBgFragment.getViewModel3() = fragmentViewModel
