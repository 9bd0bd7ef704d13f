package app.config.cache2

/** The dispatcher's toast and event helper, imported under this name too. */
typealias ToastHelper = EventDispatcher.ToastHelper
