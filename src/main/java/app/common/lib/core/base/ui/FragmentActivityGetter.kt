package app.common.lib.core.base.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Gives the activity a fragment is attached to, when first asked. */
class FragmentActivityGetter(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
