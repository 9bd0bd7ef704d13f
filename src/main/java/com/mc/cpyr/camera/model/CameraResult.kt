package com.mc.cpyr.camera.model

/** The camera's result (photo, its path, the face effect) is the compress task's face sample. */
typealias CameraResult = app.face.model.FaceSample
