package support.fragment.transaction

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * A fragment transaction on [fragmentManager] that the pages fill step by step: its transition, the
 * fragment it shows in a container, then commit.
 */
class FragmentDialogLauncher(fragmentManager: FragmentManager) {
    private val transaction: FragmentTransaction = fragmentManager.beginTransaction()

    var transition: Int = FragmentTransaction.TRANSIT_NONE
        set(value) {
            field = value
            transaction.setTransition(value)
        }

    /** Adds [fragment] to container [containerViewId] under [tag]. */
    fun show(containerViewId: Int, fragment: Fragment, tag: String?) {
        transaction.add(containerViewId, fragment, tag)
    }

    /** [show] in the chained form. */
    fun add(containerViewId: Int, fragment: Fragment, tag: String?): FragmentDialogLauncher {
        show(containerViewId, fragment, tag)
        return this
    }

    fun commit(): Int = transaction.commit()
}
