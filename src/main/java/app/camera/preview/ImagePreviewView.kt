package app.camera.preview

/** The preview's output listener under the name the controller gives it. */
typealias ImagePreviewView = PreviewSurfaceHolder
