package com.app.scan.model

/** A file that the video page's clean step acts on (the selection's files). */
typealias MediaItem = app.cache.model.MediaFormat
