package app.device.info.type

/** The device facts under the name the device-flag check imports; written once as [app.device.DeviceTypeChecker]. */
typealias DeviceTypeChecker = app.device.DeviceTypeChecker
