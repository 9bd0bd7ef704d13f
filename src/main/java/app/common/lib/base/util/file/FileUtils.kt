package app.common.lib.base.util.file

import java.io.File

object FileUtils {

    /** The file at [filePath], or null for a blank path. */
    fun getFileByPath(filePath: String?): File? = if (filePath.isNullOrBlank()) null else File(filePath)
}
