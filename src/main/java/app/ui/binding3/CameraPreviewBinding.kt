package app.ui.binding3

/** The camera preview page's binding, as the permission handler names it. */
typealias CameraPreviewBinding = com.app.core.photo.databinding.CameraPreviewBinding
