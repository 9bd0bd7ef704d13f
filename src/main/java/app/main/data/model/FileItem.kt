package app.main.data.model

/** A listed file, as the delete listener names it (= [app.cache.model.MediaFormat]). */
typealias FileItem = app.cache.model.MediaFormat
