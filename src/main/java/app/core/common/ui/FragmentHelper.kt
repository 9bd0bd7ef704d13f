package app.core.common.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.storage.cache.FragmentTransactionHelper

/** Shows a page in a box of its host (the app's [FragmentTransactionHelper], under the name the news pages use). */
object FragmentHelper {
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) =
        FragmentTransactionHelper.showFragment(fragmentManager, fragment, containerId, tag)

    /** Puts [fragment] in the box [containerId] in place of the page there (the pop-up scene page's steps). */
    fun replace(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
    }
}
