package app.base.apk.util

import android.content.Context
import android.content.pm.ApplicationInfo

/** Reads an APK file's application info through the package manager, as an installed app's would read. */
object ApkInfoReader {

    /** The application info of the APK at [path], with its source paths set (so label and icon load), or null if it is no APK. */
    @JvmStatic
    fun readApplicationInfo(context: Context, path: String): ApplicationInfo? {
        val info = context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo ?: return null
        info.sourceDir = path
        info.publicSourceDir = path
        return info
    }
}
