/*
 * Pairs a key with two optional view factories; pageState sits outside the constructor, so equals,
 * hashCode and copy ignore it.
 */
package app.news.hot.state

import app.view.binding.ViewFactory
import app.view.config.host.PopupListener

data class NewsQuery(
    val key: String,
    val first: ViewFactory?,
    val second: ViewFactory?
) {
    @JvmField var pageState: PopupListener? = null

}
