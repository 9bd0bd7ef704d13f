package com.mc.cpyr.module_magic_camera.model

/** A result style (its id, picture, result and saved state) is a [face.frame.FaceFrame]. */
typealias StyleItem = face.frame.FaceFrame
