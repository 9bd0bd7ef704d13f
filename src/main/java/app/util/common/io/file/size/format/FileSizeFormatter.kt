package app.util.common.io.file.size.format

/** The app's size formatter, under the name the junk detail rows import. */
typealias FileSizeFormatter = app.base.format.FileSizeFormatter
