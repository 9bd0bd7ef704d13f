package app.scene.launcher.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.menu.dialog.ToolsFailureDialog

/**
 * Base of the makers' settings launchers: each page opens the system's own
 * settings page, and a page the system has not falls back to the app details page;
 * each call returns whether a page was started
 */
open class DefaultSettingsLauncher {

    open fun openComponentSettings(context: Context): Boolean = openAppDetails(context)

    open fun openNotificationSettings(context: Context): Boolean =
        open(context, Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))

    open fun showUnsupported(context: Context): Boolean {
        ToolsFailureDialog.showDialog(context)
        return false
    }

    open fun openMediaStore(context: Context): Boolean = openAppDetails(context)

    open fun openSecuritySettings(context: Context): Boolean =
        open(context, Intent(Settings.ACTION_SECURITY_SETTINGS))

    open fun openAutoStart(context: Context): Boolean = openAppDetails(context)

    open fun openAppSettings(context: Context): Boolean = openAppDetails(context)

    private fun open(context: Context, intent: Intent): Boolean {
        return try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            openAppDetails(context)
        }
    }

    private fun openAppDetails(context: Context): Boolean {
        return try {
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
