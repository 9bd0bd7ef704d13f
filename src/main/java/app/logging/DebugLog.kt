package app.logging

/** The app's debug log, under the package that the landing page's ad consumer imports. */
typealias DebugLog = app.diagnostics.shell.DebugLog
