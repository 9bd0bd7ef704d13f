package app.common.util.log.writer

/** The app's logger, as the app manager imports it. */
typealias Logger = app.logging2.Logger
