/*
 * Decides whether shared storage may be read and reports the answer through a callback. Access
 * counts as granted when a debug-mode preference flag is set, or when a persisted read grant
 * exists for one specific URI. Below Android 11, no grant is needed. Otherwise, a routed
 * authorization screen is opened with the given title.
 */
package permission.storage

import android.content.Context
import android.os.Build
import app.codec.base64.Base64Decoder
import app.codec.StringDecoder
import app.lib.base.kit.storage.prefs.PreferenceStore
import app.device.DeviceTypeChecker as DeviceInfo
import com.alibaba.android.arouter.launcher.ARouter

fun checkStoragePermission(
    context: Context,
    title: String, 
    callback: (Boolean) -> Unit
) {
    // 检查权限
    val hasPermission = DeviceInfo.isDebugMode() && PreferenceStore.getBoolean(Base64Decoder.decodeBase64WithKey(
        byteArrayOf(),
        8
    ), false) || hasPersistedUriPermission(context)
    
    // Because && binds tighter than ||, the preference is read only in debug mode. The URI grant
    // check runs only when that debug pair is false.
    if (hasPermission) {
        callback(true)
    } else {
        // 跳转到授权页面
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 69))
            .withString(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 245), title)
            .navigation()
        // False is delivered right after navigation starts, not after the user acts on the opened
        // screen.
        callback(false)
    }
}

fun hasPersistedUriPermission(context: Context): Boolean {
    // Below API level 30 (Build.VERSION_CODES.R), the function returns true without inspecting
    // grants.
    if (!isScopedStorageEnabled()) {
        return true
    }
    return try {
        val uriPermissions = context.contentResolver.persistedUriPermissions
        uriPermissions.any { uriPermission ->
            uriPermission.isReadPermission && 
            uriPermission.uri.toString() == Base64Decoder.decodeBase64WithKey(byteArrayOf(), 227)
        }
    } catch (e: Exception) {
        // Any failure while reading grants is printed and treated as no grant.
        e.printStackTrace()
        false
    }
}

fun isScopedStorageEnabled(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
