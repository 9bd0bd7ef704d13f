package app.ui

/** The news list's log (tag, message), as the navigation log writes it. */
typealias NewsLogger = fragment.navigation.NavigationLogTag
