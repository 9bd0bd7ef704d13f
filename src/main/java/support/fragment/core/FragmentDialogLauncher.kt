package support.fragment.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** Gathers fragment additions into one transaction of [fragmentManager]; [commit] runs it. */
class FragmentDialogLauncher(val fragmentManager: FragmentManager) {
    private val transaction: FragmentTransaction = fragmentManager.beginTransaction()

    /** Adds [fragment] into the view [containerId] under [tag]; a [transit] other than 0 opens it with the open transition. */
    fun addFragment(containerId: Int, fragment: Fragment, tag: String?, transit: Int) {
        transaction.add(containerId, fragment, tag)
        if (transit != 0) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }
    }

    fun commit() {
        transaction.commitAllowingStateLoss()
    }
}
