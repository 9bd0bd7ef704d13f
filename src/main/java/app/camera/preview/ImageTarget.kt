package app.camera.preview

/**
 * Image Target 
 */
interface ImageTarget
