package app.util

/** The album viewer's name of the size formatter (formatValue: number, formatUnit: unit). */
typealias FileSizeFormatter = app.base.format.FileSizeFormatter
