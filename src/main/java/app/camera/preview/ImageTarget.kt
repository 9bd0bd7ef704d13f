package app.camera.preview

/**
 * Image Target 
 */
interface ImageTarget {
    /** The camera has nothing to do (told by its controller). */
    fun onCameraIdle()
}
