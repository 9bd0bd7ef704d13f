package com.vellafen.cache.model

/** A file that the image page's clean step acts on (the selection's files). */
typealias DeleteRequest = app.cache.model.MediaFormat
