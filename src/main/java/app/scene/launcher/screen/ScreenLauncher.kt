package app.scene.launcher.screen

import android.content.Context

/**
 * Opens screens chosen per device type;
 * each call returns whether the screen was started
 */
interface ScreenLauncher {
    fun openSingleTopScreen(context: Context): Boolean
    fun openComponentScreen(context: Context): Boolean
    fun openSdkDependentScreen(context: Context): Boolean
    fun showUnsupported(context: Context): Boolean
    fun openNewTaskScreen(context: Context): Boolean
    fun openMediaStore(context: Context): Boolean
    fun openOtherNewTaskScreen(context: Context): Boolean
}
