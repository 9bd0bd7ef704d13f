package app.util

/** The QQ pop-up's name of the size formatter (formatValue: number, formatUnit: unit). */
typealias FileDeleter = app.base.format.FileSizeFormatter
