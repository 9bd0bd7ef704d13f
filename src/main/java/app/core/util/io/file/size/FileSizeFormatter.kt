package app.core.util.io.file.size

typealias FileSizeFormatter = app.base.format.FileSizeFormatter
