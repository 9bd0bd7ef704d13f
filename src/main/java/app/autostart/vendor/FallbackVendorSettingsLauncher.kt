/*
 * Opens settings screens by starting an explicit activity for each action and defers to
 * DefaultSettingsLauncher when that start throws. Each override builds an Intent whose package and
 * class names come from StringDecoder or ByteStringDecoder, adds launch flags and returns true
 * once startActivity returns normally. Any Exception is printed and the base method's Boolean
 * becomes the result, except in showUnsupported, which still calls the base but reports false. No
 * state is kept between calls, so the methods can be called in any order.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.codec.bytes.ByteStringDecoder
import app.scene.launcher.settings.DefaultSettingsLauncher
import app.codec.StringDecoder

class FallbackVendorSettingsLauncher : DefaultSettingsLauncher() {
    /**
     * The result is true as soon as startActivity returns without throwing; a missing target such
     * as an ActivityNotFoundException goes to the catch block instead.
     */
    override fun openComponentSettings(context: Context): Boolean {
        return try {
            context.startActivity(Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 179),
                    StringDecoder.decode(byteArrayOf(), 200)
                )
                // SINGLE_TOP reuses the target if it is already on top of the task rather than
                // stacking a copy. Without NEW_TASK, a launch from a non-Activity context can
                // throw and take the catch path.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback: whatever the base launcher returns is reported as this method's result.
            super.openComponentSettings(context)
        }
    }

    override fun openNotificationSettings(context: Context): Boolean {
        return try {
            context.startActivity(Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 2),
                    StringDecoder.decode(byteArrayOf(), 21)
                )
                // NEW_TASK allows the launch from a context that is not an Activity, which would
                // otherwise throw here.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }

    /**
     * Unlike the other overrides, a failure here can never yield true, whatever the base does.
     */
    override fun showUnsupported(context: Context): Boolean {
        return try {
            context.startActivity(Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 97),
                    ByteStringDecoder.decode(byteArrayOf(), 187)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The base result is ignored; a failed launch reports false.
            super.showUnsupported(context)
            false
        }
    }

    override fun openMediaStore(context: Context): Boolean {
        return try {
            context.startActivity(Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 212),
                    StringDecoder.decode(byteArrayOf(), 31)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // NEW_DOCUMENT opens the target as its own entry in recents. It is combined with
                // SINGLE_TOP, so an existing top instance can still be reused.
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            })
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openMediaStore(context)
        }
    }

    override fun openSecuritySettings(context: Context): Boolean {
        return try {
            context.startActivity(Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 79),
                    StringDecoder.decode(byteArrayOf(), 43)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openSecuritySettings(context)
        }
    }

    /**
     * This method follows the same single-attempt pattern as openSecuritySettings, with NEW_TASK,
     * and falls back to the base on any exception.
     */
    override fun openAppSettings(context: Context): Boolean {
        return try {
            context.startActivity(Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 252),
                    ByteStringDecoder.decode(byteArrayOf(), 98)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAppSettings(context)
        }
    }
}
