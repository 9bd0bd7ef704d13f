package app.ad.ui

abstract class BaseItem(label: String) {
    var label: String = label
    open val hint: String = ""
    open val description: String = ""
    open val footer: String = ""

    abstract fun getTitle(): CharSequence
    abstract fun getSubtitle(): CharSequence
    abstract fun getIcon(): CharSequence

    open fun onClick(view: Any?) {

    }

    abstract fun getChildren(): List<AdViewBinder>
}
