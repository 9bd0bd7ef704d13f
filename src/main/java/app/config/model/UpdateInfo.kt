package app.config.model

/**
 * A menu or tool entry of the cleaner home: its [type] (the entry's id), its [icon] and the state the home keeps
 * for it ([retryCount], [allowRoaming], [pending]).
 */
open class UpdateInfo(
    var type: Int,
    var retryCount: Long = 0L,
    var allowRoaming: Boolean = false,
    var pending: Boolean = false
) {
    var icon: Int = 0

    /** When the entry was last opened (BaseHomeViewModel.refreshItem); a day later it is marked [pending] again. */
    var updateTime: Long = 0L

    /** The entry is left off the home once the app's proxy is up (HomeRepository.filterItems). */
    var isInstallAsync: Boolean = false

    val isAllowRoaming: Boolean get() = allowRoaming

    /** The entry's icon, which HomeRepository keeps in [retryCount]. */
    val iconRes: Int get() = retryCount.toInt()
}
