package app.cache.model

/** One file that a junk job deletes: a scanned item ([MediaFormat]) with its path and, for SAF files, its uri. */
typealias DeleteRequest = MediaFormat
