package app.core.util.process

import android.app.Application
import android.os.Build
import java.io.File

/** The name of the process this code runs in ("" when it cannot be read). */
fun getCurrentProcessName(): String {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Application.getProcessName() ?: ""
    }
    return try {
        File("/proc/self/cmdline").readText().trimEnd('\u0000').trim()
    } catch (e: Exception) {
        ""
    }
}
