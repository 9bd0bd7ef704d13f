package app.browser.web

/** The web pages' view model: [AdActivityLauncher] configures the WebView and holds its page state. */
typealias WebViewController = AdActivityLauncher
