package app.common.base.core.util.text

/** The byte count's number and unit, declared in `app.base.format`. */
typealias FileSizeFormatter = app.base.format.FileSizeFormatter
