package app.ads.templates

object TemplateStates {
    @JvmField
    val states = intArrayOf(1, 2, 3)
}
