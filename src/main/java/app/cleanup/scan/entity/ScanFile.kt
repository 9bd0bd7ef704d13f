package app.cleanup.scan.entity

/** A file found by the WeChat/QQ scan (the junk jobs' file). */
typealias ScanFile = app.cache.model.MediaFormat
