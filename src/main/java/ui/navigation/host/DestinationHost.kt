package ui.navigation.host

import androidx.fragment.app.Fragment

/** A page that shows one destination fragment after another. */
interface DestinationHost {
    fun changeDestination(fragment: Fragment)
}
