/*
 * Lets a tab view take a badge as a count or as a flag.
 */
package app.ui.tab.badge

interface BadgeView {
    fun setBadge(badge: Int)
    fun setBadge(isUpdate: Boolean)
}
