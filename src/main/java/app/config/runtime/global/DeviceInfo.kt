package app.config.runtime.global

/** The device's id, as the change-background editor asks it. */
typealias DeviceInfo = app.news.feed.core.DeviceInfo
