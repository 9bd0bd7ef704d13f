package fragment.navigation

import androidx.fragment.app.Fragment
import app.cache.model.ResultCallback

/**
 * What a module offers the others through [FragmentNavigatorImpl]: its page ([createFragment]) and its desktop
 * widget (whether one is placed: [canNavigateForward]; ask the launcher to pin one: [canNavigateBack]).
 */
interface FragmentNavigator {
    fun queryPinSupport(callback: ResultCallback<Boolean?>)

    fun createFragment(group: Int, query: String): Fragment

    fun canNavigateBack(): Boolean

    fun canNavigateForward(): Boolean
}
