package com.mc.cpyr.common.log

import app.camera.image.LogFactory
import app.crash.Log2

/** The magic camera's event log (`CacheUtil.cache.reportEvent(msg)`): the camera log. */
object CacheUtil {
    val cache: Log2.ClickEvent by lazy { LogFactory.createLogger() }
}
