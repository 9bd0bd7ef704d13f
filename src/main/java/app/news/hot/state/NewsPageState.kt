/*
 * Mutable paging state for a news list; the page number starts at 1.
 */
package app.news.hot.state

import app.ui.model.Placement

class NewsPageState {
    var items: List<Placement>? = null
    var errorMessage: String =""
    var cursor: String =""
    var page:Int=1
}
