package app.util.text

/** The byte-count formatter, declared in `app.base.format`. */
typealias FileSizeFormatter = app.base.format.FileSizeFormatter
