package app.common.kit.base.format.size

/** Sizes as number and unit. */
typealias FileSizeFormatter = app.base.format.FileSizeFormatter
