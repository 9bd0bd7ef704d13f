package app.core.log

/** The ad throttles' loggers come from the logging hub ([app.crash.Log2.create]). */
typealias AdDiagnostics = app.crash.Log2
