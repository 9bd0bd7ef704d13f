package app.device.rom

/** The ROM families for which the tools have their own screen launchers (see [app.device.DeviceTypeChecker]). */
typealias DeviceTypeChecker = app.device.DeviceTypeChecker
