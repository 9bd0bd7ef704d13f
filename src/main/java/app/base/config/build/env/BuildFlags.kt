package app.base.config.build.env

import android.content.pm.ApplicationInfo
import app.storage.cache.AppHolder

/** What the build of the app allows. */
object BuildFlags {
    /** Whether this is a debuggable build (the manifest's android:debuggable). */
    val debugEnabled: Boolean
        get() = AppHolder.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
