/*
 * Opens settings screens through an ordered chain of explicit activities and falls back to
 * DefaultSettingsLauncher when every attempt throws. openComponentSettings, showUnsupported,
 * openMediaStore and openSecuritySettings try a first component, print its exception, then try a
 * second before reaching the base. openNotificationSettings and openAutoStart make one attempt
 * only. The first startActivity that returns normally ends the chain with true, so the order of
 * attempts sets which screen wins when several exist. showUnsupported calls the base after both
 * failures but returns false. No fields are held, so each call is independent.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.codec.bytes.ByteStringDecoder
import app.scene.launcher.settings.DefaultSettingsLauncher
import app.codec.StringDecoder

/**
 * Component and class names come from StringDecoder or ByteStringDecoder on every call; none are
 * cached.
 */
class VendorSettingsLauncher : DefaultSettingsLauncher() {
    override fun openComponentSettings(context: Context): Boolean {
        return try {
            context.startActivity(Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 17),
                    StringDecoder.decode(byteArrayOf(), 208)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // This second attempt runs only after the first one threw. It builds a fresh Intent
            // with the same flag, so only the target differs. For example, if the first start
            // throws ActivityNotFoundException and this one returns, the result is true and the
            // base is never called.
            try {
                context.startActivity(Intent().apply {
                    component = ComponentName(
                        ByteStringDecoder.decode(byteArrayOf(), 238),
                        ByteStringDecoder.decode(byteArrayOf(), 170)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                })
                true
            } catch (e1: Exception) {
                e1.printStackTrace()
                // The base result is reached only after both explicit targets failed, and it
                // becomes the method's return value.
                super.openComponentSettings(context)
            }
        }
    }

    /**
     * There is a single attempt with NEW_TASK here, and any exception goes straight to the base
     * implementation.
     */
    override fun openNotificationSettings(context: Context): Boolean {
        return try {
            context.startActivity(Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 1),
                    ByteStringDecoder.decode(byteArrayOf(), 202)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }

    override fun showUnsupported(context: Context): Boolean {
        return try {
            context.startActivity(Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 100),
                    ByteStringDecoder.decode(byteArrayOf(), 13)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // This second target is tried with the same SINGLE_TOP flag as the first.
            try {
                context.startActivity(Intent().apply {
                    component = ComponentName(
                        StringDecoder.decode(byteArrayOf(), 181),
                        ByteStringDecoder.decode(byteArrayOf(), 238)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                })
                true
            } catch (e1: Exception) {
                e1.printStackTrace()
                // The base result is ignored; a failed launch reports false.
                super.showUnsupported(context)
                false
            }
        }
    }

    override fun openMediaStore(context: Context): Boolean {
        return try {
            context.startActivity(Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 88),
                    StringDecoder.decode(byteArrayOf(), 6)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            })
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback repeats both flags, so the second target opens as a separate document
            // just like the first would.
            try {
                context.startActivity(Intent().apply {
                    component = ComponentName(
                        ByteStringDecoder.decode(byteArrayOf(), 182),
                        StringDecoder.decode(byteArrayOf(), 97)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                })
                true
            } catch (e1: Exception) {
                e1.printStackTrace()
                super.openMediaStore(context)
            }
        }
    }

    /**
     * Both attempts carry NEW_TASK, so this chain can run from a non-Activity context without that
     * flag causing the failure.
     */
    override fun openSecuritySettings(context: Context): Boolean {
        return try {
            context.startActivity(Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 20),
                    StringDecoder.decode(byteArrayOf(), 61)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                context.startActivity(Intent().apply {
                    component = ComponentName(
                        StringDecoder.decode(byteArrayOf(), 207),
                        ByteStringDecoder.decode(byteArrayOf(), 203)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
                true
            } catch (e1: Exception) {
                e1.printStackTrace()
                // This runs only when both security-settings targets threw.
                super.openSecuritySettings(context)
            }
        }
    }

    /**
     * Only this class overrides openAutoStart; FallbackVendorSettingsLauncher leaves it to the
     * base. It makes one SINGLE_TOP attempt and defers to the base on any exception.
     */
    override fun openAutoStart(context: Context): Boolean {
        return try {
            context.startActivity(Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 219),
                    ByteStringDecoder.decode(byteArrayOf(), 51)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAutoStart(context)
        }
    }
}
