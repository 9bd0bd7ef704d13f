package app.storage.cache

/** The file and folder deleter, under the name the junk delete job imports. */
typealias FileDeleter = app.cleaner.core.file.io.util.FileDeleter
