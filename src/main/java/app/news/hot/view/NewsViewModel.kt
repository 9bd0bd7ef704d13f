/*
 * Empty view model that gives the shared instance its own type.
 */
package app.news.hot.view

import app.ui.base.BaseViewModel

class NewsViewModel() : BaseViewModel() {

}
