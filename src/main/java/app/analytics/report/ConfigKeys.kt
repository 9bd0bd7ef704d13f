package app.analytics.report

/** Keys of the config's stored state. */
object ConfigKeys {
    /** When the config was last updated: the key that [OnlinePersistence] reads the update time under. */
    @JvmField
    val UPDATED_AT: String = OnlinePersistence.updateTimeKey
}
