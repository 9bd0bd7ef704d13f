package app.util.format

/** The chat pop-up's name of the size formatter (formatSize: number, formatUnit: unit). */
typealias FileSizeFormatter = app.base.format.FileSizeFormatter
