package app.feature.launch.callback

/**
 * The app's listener that it hands the monitor registry (app.monitor.sdk.core.EventRouterRegistry.init); the
 * registry keeps it, and nothing in this code calls it back.
 */
class RouterListener
