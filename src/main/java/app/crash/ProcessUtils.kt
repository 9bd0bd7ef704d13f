/*
 * Queries the system ActivityManager and PackageManager through the application held by
 * AppComponentHolder. Every other method that needs an ActivityManager calls getActivityManager to
 * get it. killBackgroundApps passes each package from getThirdPartyPackages to
 * killBackgroundProcesses. ActivityLifecycleTracker uses isAppInForeground to decide whether a
 * stop means the app left the screen.
 */
package app.crash

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.core.base.delegate.AppComponentHolder as AppInitializer
import app.codec.ByteStrings

object ProcessUtils {

    fun getActivityManager(): ActivityManager {
        val appContext = AppInitializer.baseAppComponent.application()
        // A null result or a service of another type makes this non-null cast throw.
        return appContext.getSystemService(ByteStrings.StringDecoder.StringDecoder.decode(byteArrayOf(), 50)) as ActivityManager
    }

    fun getMemoryUsagePercent(): Long {
        val activityManager = getActivityManager()
        val memInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memInfo)
        val total = memInfo.totalMem
        val used = total - memInfo.availMem
        // Truncates toward zero. For example, total 8000 and available 3000 give used 5000, and
        // 0.625 × 100 gives 62. A zero total gives NaN, which becomes 0.
        return ((used.toFloat() / total.toFloat()) * 100).toLong()
    }

    fun getThirdPartyPackages(): List<PackageInfo>? {
        val appContext = AppInitializer.baseAppComponent.application()
        val pm = appContext.packageManager ?: return null
        val allInstalledApps = pm.getInstalledPackages(0)
        val thirdPartyApps = mutableListOf<PackageInfo>()

        for (packageInfo in allInstalledApps) {
            val flags = packageInfo.applicationInfo.flags
            val isSystemApp = (flags and ApplicationInfo.FLAG_SYSTEM) != 0
            val isUpdatedSystemApp = (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
            val isStopped = (flags and ApplicationInfo.FLAG_STOPPED) != 0

            // Keeps packages that are neither system nor updated system, not stopped, and not this
            // app, so the app never kills its own process.
            if (!isSystemApp && !isUpdatedSystemApp && !isStopped && packageInfo.packageName != AppInitializer.baseAppComponent.application().packageName) {
                thirdPartyApps.add(packageInfo)
            }
        }
        return thirdPartyApps
    }

    fun killBackgroundApps(): Int {
        try {
            val activityManager = getActivityManager()
            // Both a missing package list and any exception below return 3, not a count.
            val packages = getThirdPartyPackages() ?: return 3
            for (packageInfo in packages) {
                activityManager.killBackgroundProcesses(packageInfo.packageName)
            }
            // Counts every package a kill was requested for, whether or not it had a running
            // process.
            return packages.size
        } catch (e: Exception) {
            e.printStackTrace()
            return 3 // 假设kill了3个
        }
    }

    /**
     * 检查当前App是否处于前台运行状态
     * @return Boolean 如果App在前台，返回true；否则返回false。
     */
    fun isAppInForeground(): Boolean {
        val context = AppInitializer.baseAppComponent.application()
        val activityManager = getActivityManager()

        val runningAppProcesses = activityManager.runningAppProcesses
        if (runningAppProcesses.isNullOrEmpty()) {
            return false // 无法获取进程列表，保守返回false
        }

        val processName = context.applicationInfo.processName
        for (appProcess in runningAppProcesses) {
            // Only this app's main process at IMPORTANCE_FOREGROUND counts; lower levels such as
            // visible, or other processes of the app, return false.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                appProcess.processName == processName) {
                return true
            }
        }
        return false
    }
}
