package app.camera.image

/** The camera area's log under its file facade's name, as the new-user guide imports it. */
typealias LogFactoryKt = LogFactory
