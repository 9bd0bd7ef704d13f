package app.cleanup.tool.main.data

import android.content.Context
import android.content.pm.ApplicationInfo
import app.data.model.info.AppInfo
import java.io.File

/** The installed apps, read from the package manager, by package name. */
object AppRepository {
    val installedApps: MutableMap<String, AppInfo> = LinkedHashMap()

    @JvmStatic
    fun loadApps(context: Context) {
        val pm = context.packageManager
        val apps = LinkedHashMap<String, AppInfo>()
        for (info in pm.getInstalledPackages(0)) {
            val app = info.applicationInfo ?: continue
            val path = app.sourceDir ?: ""
            apps[info.packageName] = AppInfo(
                info.packageName,
                info.versionName ?: "",
                app.loadIcon(pm),
                app.loadLabel(pm).toString(),
                info.firstInstallTime,
                info.lastUpdateTime,
                if (path.isEmpty()) 0L else File(path).length(),
                path,
                app.flags and ApplicationInfo.FLAG_SYSTEM != 0,
                pm.getInstallerPackageName(info.packageName)
            )
        }
        synchronized(installedApps) {
            installedApps.clear()
            installedApps.putAll(apps)
        }
    }
}
