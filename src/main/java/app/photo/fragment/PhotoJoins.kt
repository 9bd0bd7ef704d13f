package app.photo.fragment

/** The photo list's media-store observer is the change-background picker's ([app.changebg.compress.ChangeObserver]). */
typealias ChangeObserver = app.changebg.compress.ChangeObserver
