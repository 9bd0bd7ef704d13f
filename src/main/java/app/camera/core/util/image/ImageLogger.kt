package app.camera.core.util.image

/** The camera's log: [app.camera.image.LogFactory]. */
typealias ImageLogger = app.camera.image.LogFactory
