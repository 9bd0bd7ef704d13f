/*
 * Abstract item model whose subclasses supply title, subtitle, icon and child binders, while hint,
 * description and footer default to empty.
 */
package app.ad.ui

abstract class BaseItem(label: String) {
    var label: String = label
    open val hint: String = ""
    open val description: String = ""
    open val footer: String = ""

    abstract val title: CharSequence
    abstract val subtitle: CharSequence
    abstract val icon: CharSequence

    /**
     * Does nothing by default; subclasses override it to react to clicks.
     */
    open fun onClick(view: Any?) {

    }

    abstract val children: List<AdViewBinder>
}
