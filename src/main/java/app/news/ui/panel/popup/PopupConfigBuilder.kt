package app.news.ui.panel.popup

/** The news panel's pop-up window builder, under the name its page imports. */
typealias PopupConfigBuilder = app.main.screens.ads.ui.popup.window.PopupConfigBuilder
