package app.device.info

/** Facts about the device that launched pages are laid out by. */
typealias DeviceTypeChecker = app.device.DeviceTypeChecker
