package app.base.common.ui.util.format

typealias FileSizeFormatter = app.base.format.FileSizeFormatter
