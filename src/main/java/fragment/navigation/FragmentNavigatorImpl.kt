package fragment.navigation

import androidx.fragment.app.Fragment

/**
 * Builds the pages that another module offers (e.g. the news feed that the scene landing shows): [createFragment]
 * asks the module's [provider], set by that module when it is joined; without one there is no such page (null).
 */
class FragmentNavigatorImpl private constructor() {

    var provider: ((group: Int, query: String) -> Fragment?)? = null

    fun createFragment(group: Int, query: String): Fragment? = provider?.invoke(group, query)

    companion object {
        @get:JvmName("instance")
        val instance: FragmentNavigatorImpl by lazy { FragmentNavigatorImpl() }

        fun getInstance(): FragmentNavigatorImpl = instance
    }
}
