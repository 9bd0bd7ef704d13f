package com.vellafen.gallery.bean

/** The gallery's constants: how the removal of a media item from the media store ended. */
object GalleryConstants {

    /** Ordinal 0: the item is gone from the media store; 1: the system asks the user's consent first (API 29+). */
    enum class RemoveStatus {
        REMOVED,
        REJECT_BY_PERMISSION
    }
}
