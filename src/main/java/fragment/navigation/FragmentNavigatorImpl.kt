package fragment.navigation

import androidx.fragment.app.Fragment

/**
 * Builds the pages that another module offers (e.g. the news feed that the scene landing shows): [createFragment]
 * asks the module's [provider], else its [navigator], set by that module when it is joined; without one there is no
 * such page (null). The desktop-widget questions go to the [navigator] too; without one there is no widget.
 */
class FragmentNavigatorImpl private constructor() {

    var provider: ((group: Int, query: String) -> Fragment?)? = null

    /** The module's navigator (the news module's [widget.pin.WidgetPinHelper]). */
    var navigator: FragmentNavigator? = null

    fun createFragment(group: Int, query: String): Fragment? =
        provider?.invoke(group, query) ?: navigator?.createFragment(group, query)

    /** Whether a widget of the module is placed on the desktop. */
    fun canNavigateForward(): Boolean = navigator?.canNavigateForward() ?: false

    /** Asks the launcher to pin the module's widget; whether it took the request. */
    fun canNavigateBack(): Boolean = navigator?.canNavigateBack() ?: false

    companion object {
        @get:JvmName("instance")
        val instance: FragmentNavigatorImpl by lazy { FragmentNavigatorImpl() }

        fun getInstance(): FragmentNavigatorImpl = instance
    }
}
