/*
 * Holds one installed package's details as a fixed set of values and works out extra figures only
 * when they are read. fileSize reads the file at filePath on every access, and usageTime asks
 * AppUsageStats, using the shared context and packageName, on every access. equals and hashCode
 * use the same ten fields, so instances can serve as set members or map keys.
 */
package app.data.model.info

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.base.context.getContext
import java.io.File
import java.util.UUID

class AppInfo(
    val packageName: String,
    val versionName: String,
    val icon: Drawable,
    val label: String,
    val firstInstallTime: Long,
    val lastUpdateTime: Long,
    val size: Long,
    val filePath: String,
    val isSystem: Boolean,
    val installer: String?
) {

    init {
        // Fails construction if the fixed UUID string is malformed.
        UUID.fromString(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 36))
    }

    val isSystemApp get() = isSystem

    fun totalSize(): Long = size

    val fileSize: Long
        get() = if (TextUtils.isEmpty(filePath)) 0 else File(filePath).length()

    val usageTime: Long?
        get() = AppUsageStats.queryUsageTime(getContext(), packageName)

    override fun toString(): String {
        return versionName + "\n" +
                icon + "\n" + label + "\n" +
                firstInstallTime + "\n" + lastUpdateTime + "\n" +
                size + "\n" + filePath + isSystem + "\n" +
                installer
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true

        return (obj is AppInfo
                && packageName == obj.packageName
                && versionName == obj.versionName
                && icon == obj.icon
                && label == obj.label
                && firstInstallTime == obj.firstInstallTime
                && lastUpdateTime == obj.lastUpdateTime
                && size == obj.size
                && filePath == obj.filePath
                && isSystem == obj.isSystem
                && installer == obj.installer)
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step. isSystem adds
     * 1 or 0, and a null installer adds 0.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + firstInstallTime.hashCode()
        result = 31 * result + lastUpdateTime.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + filePath.hashCode()
        result = 31 * result + (if (isSystem) 1 else 0)
        result = 31 * result + (installer?.hashCode() ?: 0)
        return result
    }

}
