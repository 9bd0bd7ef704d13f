package app.ad.ui

/** The pop-ups' icons under the name some of them import: the ids of [NewsConstants]. */
typealias PopupConstants = NewsConstants
