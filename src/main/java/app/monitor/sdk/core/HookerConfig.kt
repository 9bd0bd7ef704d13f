package app.monitor.sdk.core

import android.content.Context

/** The monitors' settings that the app hands [EventRouterRegistry.init], made from a [Builder]. */
class HookerConfig(builder: Builder) {
    val isDebug: Boolean = builder.isDebug
    val isDebugHasTencent: Boolean = builder.isDebugHasTencent
    val enableMemoryMonitor: Boolean = builder.enableMemoryMonitor
    val memoryMonitorInterval: Long = builder.memoryMonitorInterval
    val enablePerformanceMonitor: Boolean = builder.enablePerformanceMonitor
    val enablePageLoadMonitor: Boolean = builder.enablePageLoadMonitor
    val enableTraceMonitor: Boolean = builder.enableTraceMonitor
    val app: Context? = builder.app

    class Builder {
        var isDebug = false
        var isDebugHasTencent = false
        var enableMemoryMonitor = false
        var memoryMonitorInterval = 0L
        var enablePerformanceMonitor = false
        var enablePageLoadMonitor = false
        var enableTraceMonitor = false
        var app: Context? = null
    }
}
