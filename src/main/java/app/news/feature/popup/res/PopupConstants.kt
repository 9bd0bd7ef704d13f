package app.news.feature.popup.res

/** The pop-ups' icons under the name the battery pop-up imports: the ids of [app.ad.ui.NewsConstants]. */
typealias PopupConstants = app.ad.ui.NewsConstants
