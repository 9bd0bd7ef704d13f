package support.fragment.transaction

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** One fragment transaction of [fragmentManager]: the fragments added, run with [transition] on [commit]. */
class FragmentDialogLauncher(private val fragmentManager: FragmentManager) {

    var transition: Int = FragmentTransaction.TRANSIT_NONE

    private val transaction: FragmentTransaction = fragmentManager.beginTransaction()

    fun add(containerViewId: Int, fragment: Fragment, tag: String?): FragmentDialogLauncher {
        transaction.add(containerViewId, fragment, tag)
        return this
    }

    fun commit(): Int = transaction.setTransition(transition).commit()
}
