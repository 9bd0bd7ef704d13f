package app.photo.edit.bgselect.log

/** The photo scan page's log: the camera's log (`AppLog.logger()`). */
typealias AppLog = app.camera.image.LogFactory
