package client.platform.base.core.log.xlog

import java.io.File
import java.io.FileFilter

/** Accepts the log files that the xlog appender writes (`*.xlog`). */
object LogFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(".xlog")
}
