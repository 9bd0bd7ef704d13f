package com.changebg.core.common.log

/** The camera area's log (`Logger.get().log(msg)`), as the change-background editor names it. */
typealias Logger = app.camera.image.LogFactory
