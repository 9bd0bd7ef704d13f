package app.camera.feature.common.log

/** The template tab's log (`AppLogger.get().info(msg)`): the picture grids' log. */
typealias AppLogger = app.bgselect.log.AppLogger
