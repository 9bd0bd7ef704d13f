package app.ads.templates

object TemplateStates {
    @JvmField
    val states = intArrayOf(1, 2, 3)

    /** The template states, as the feed pager and the feed's load observer read them. */
    @JvmField
    val STATES = states

    @JvmField
    val templateIds = states
}
