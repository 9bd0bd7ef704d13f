package app.magic.camera.common.log

/** The magic camera tabs' log (`AppLogger.createLogger().log(msg)`). */
typealias AppLogger = app.modules.photo.util.log.AppLogger
