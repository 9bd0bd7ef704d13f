package app.lock.core.ui.screen.popup.window

/** The lock screen's pop-up window builder, under the name its page imports. */
typealias PopupConfigBuilder = app.main.screens.ads.ui.popup.window.PopupConfigBuilder
