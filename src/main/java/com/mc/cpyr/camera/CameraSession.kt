package com.mc.cpyr.camera

import app.bgselect.BgTypeManager
import com.mc.cpyr.lib_camera.FaceType

/** The magic camera's session: the chosen face effect, its reports and the face sample the scan posts. */
object CameraSession {
    /** The photo's face sample, as the photo scan's compress task posts it. */
    val resultState get() = BgTypeManager.cache

    val type: FaceType get() = BgTypeManager.type

    fun report(eventId: String) = BgTypeManager.reportEvent(eventId)
}
