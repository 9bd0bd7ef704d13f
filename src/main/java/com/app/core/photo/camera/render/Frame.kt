package com.app.core.photo.camera.render

/** A new camera texture for the render thread: the task that hands it over (`Frame(thread, texture)`). */
typealias Frame = app.gl.capture.SetTextureTask
