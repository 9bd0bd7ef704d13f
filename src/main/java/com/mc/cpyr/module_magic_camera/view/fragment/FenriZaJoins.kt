package com.mc.cpyr.module_magic_camera.view.fragment

import androidx.appcompat.app.ActionBar
import com.google.android.material.tabs.TabLayout

/** The home's scrambled name for hiding the action bar's own title (the page shows its title text). */
fun ActionBar.oOO0OO00(show: Boolean) = setDisplayShowTitleEnabled(show)

/** The tab's text, as the home's tab styling reads it. */
val TabLayout.Tab.oO0oO0oO: CharSequence?
    get() = text
