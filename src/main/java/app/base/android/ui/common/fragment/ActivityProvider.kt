package app.base.android.ui.common.fragment

import androidx.fragment.app.FragmentActivity

/** Hands the page's activity to the parts that the page wires up. */
class ActivityProvider(@JvmField val activity: FragmentActivity) {
    fun get(): FragmentActivity = activity
}
