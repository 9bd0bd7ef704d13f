package app.battery

/** The battery's level and charging mode, as [BatteryMonitor] reports it. */
typealias BatteryState = BatteryMonitor.BatteryState
