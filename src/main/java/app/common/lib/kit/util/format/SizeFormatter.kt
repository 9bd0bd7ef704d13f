package app.common.lib.kit.util.format

/** The app's size formatter, under the name the junk detail page imports. */
typealias SizeFormatter = app.base.format.FileSizeFormatter
