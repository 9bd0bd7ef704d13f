package base.util.file.format.size

/** A file size for display as the document list shows it: its number (formatDuration) and unit (formatUnit). */
typealias FileSizeFormatter = app.base.format.FileSizeFormatter
