package base.core.util.meta

import android.content.Context
import android.content.pm.PackageManager

/** Reads the app's settings from the `<meta-data>` entries of its manifest. */
object AppConfigReader {

    /** The meta-data value under [key] as text, or [defaultValue] when there is none. */
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String): String {
        val metaData = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return metaData?.get(key)?.toString() ?: defaultValue
    }
}
