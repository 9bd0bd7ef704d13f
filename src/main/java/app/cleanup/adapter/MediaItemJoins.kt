package app.cleanup.adapter

import app.media.model.MediaItem2

/** Whether the album is a video one, read as a property by the album cells ([MediaItem2.isVideo]). */
val MediaItem2.isVideo: Boolean get() = isVideo()
