package app.core.base.feature.apps.repository

import app.ads.data.AppInfo
import app.apk.scan.ApkScanner

/** The installer files on the device (each APK with its package, label, icon and size), as [ApkScanner] lists them. */
object AppRepository {
    fun loadApps(): List<AppInfo> = ApkScanner.listApks()
}
