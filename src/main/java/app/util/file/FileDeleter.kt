package app.util.file

/** What the WeChat/QQ panel reads under this name: a size's number and unit. */
typealias FileDeleter = app.base.format.FileSizeFormatter
