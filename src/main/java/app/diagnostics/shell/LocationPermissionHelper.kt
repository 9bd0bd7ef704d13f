package app.diagnostics.shell

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.permission.storage.PermissionLogger
import app.codec.base64.Base64Decoder
import app.config.cache2.AppProxy
import app.lib.base.kit.storage.prefs.PreferenceStore
import com.tbruyelle.rxpermissions3.RxPermissions

object LocationPermissionHelper {
    @JvmStatic
    fun requestPermission(
        activity: FragmentActivity,
        callback: (Boolean) -> Unit
    ) {
        // 满足开关条件时直接视为已授权
        if (AppProxy.isEnabled() && PreferenceStore.getBoolean(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 162), false)) {
            callback.invoke(true)
            return
        }

        // 检查权限状态
        if (ContextCompat.checkSelfPermission(activity, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 97)) == PackageManager.PERMISSION_GRANTED) {
            // 权限已授予
            callback.invoke(true)
            return
        }

        val rxPermissions = RxPermissions(activity)
        PermissionLogger.recordDenial(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 39), activity.toString())

        // 请求权限并回调结果
        rxPermissions.request(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 97))
            .subscribe { granted -> callback.invoke(granted) }
    }
}
