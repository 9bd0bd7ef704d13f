package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** One fragment transaction of [fragmentManager]: set it up, then [commit] it. */
class FragmentBatch(val fragmentManager: FragmentManager) {
    private val transaction: FragmentTransaction = fragmentManager.beginTransaction()

    /** The transition the transaction runs with (a `FragmentTransaction.TRANSIT_*` value). */
    var transition: Int = FragmentTransaction.TRANSIT_NONE
        set(value) {
            field = value
            transaction.setTransition(value)
        }

    fun replace(containerId: Int, fragment: Fragment, tag: String?) {
        transaction.replace(containerId, fragment, tag)
    }

    fun commit() = transaction.commit()

    fun commitAllowingStateLoss() = transaction.commitAllowingStateLoss()
}
