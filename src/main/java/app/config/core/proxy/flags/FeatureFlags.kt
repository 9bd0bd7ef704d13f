package app.config.core.proxy.flags

/**
 * Whether the app runs in review mode: the reward dialogs then leave out the reward hint that they add to
 * their text otherwise. Off unless the app is set to review.
 */
object FeatureFlags {
    @JvmField
    @Volatile
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    /** The review mode, as the award dialog asks for it. */
    @JvmStatic
    fun isReviewing(): Boolean = enabled

    /** The review mode, as the vest award dialog asks for it. */
    @JvmStatic
    fun isAudit(): Boolean = enabled
}
