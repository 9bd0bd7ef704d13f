package app.junk.report

import android.os.Build
import android.util.Base64
import app.common.base.device.DeviceInfo
import app.common.base.device.crypto.CipherKeys
import java.security.AlgorithmParameters
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class DeviceInfoEncryptor : Interceptor2 {
    override fun intercept(chain: Interceptor2.Chain) {
        val request = chain.request
        val osVersion = Build.VERSION.RELEASE
        val deviceName = Build.MODEL
        val deviceId = DeviceInfo.deviceId()
        val deviceModel = DeviceInfo.deviceModel()
        val timestamp = System.currentTimeMillis().toString()
        val appVersion = DeviceInfo.appVersion()
        val clientIp = DeviceInfo.clientIp()
        val userAgent = DeviceInfo.userAgent()
        val androidId = DeviceInfo.androidId()
        val deviceBrand = DeviceInfo.deviceBrand()
        val jsonData = mutableListOf<Pair<String, String>>(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 182) to deviceId,
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 70) to deviceModel,
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 244) to
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 45),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 110) to timestamp,
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 4) to appVersion,
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 243) to clientIp,
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 135) to userAgent,
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 220) to androidId,
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 222) to deviceBrand,
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 245) to osVersion,
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 12) to deviceName,
        )
        // 2. 排序（按key字典序升序）
        jsonData.sortWith(compareBy<Pair<String, String>> { it.first })
        // 3. 过滤空值
        val filteredData = jsonData.filter { it.second.isNotEmpty() }

        // 5. 拼接参数
        val source = filteredData.joinToString(
            separator = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 248)
        ) { "${it.first}:${it.second}" }
        val keyBytes = CipherKeys.CIPHER_KEY.toByteArray(Charsets.UTF_8)
        val originalBytes = source.toByteArray()
        val base64Source = Base64.encode(originalBytes, Base64.DEFAULT)
        // 创建加密器
        val transformation = byteArrayOf()
        O00OOO.oOO0oooO.oO0oO0oO.oO0oO0oO.o0o000O0.o0o000O0.o0o000O0(transformation, 196)
        val cipher = Cipher.getInstance(String(transformation, Charsets.UTF_8))
        val secretKeySpec = SecretKeySpec(keyBytes, O00OOO.oOO0oooO.oO0oO0oO.oO0oO0oO.o0o000O0.o0o000O0.oO0oO0oO())
        val params = AlgorithmParameters.getInstance(O00OOO.oOO0oooO.oO0oO0oO.oO0oO0oO.o0o000O0.o0o000O0.oO0oO0oO())
        params.init(IvParameterSpec(keyBytes))

        // 执行加密
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, params)
        val encryptedBytes = cipher.doFinal(base64Source)
        val encryptedText: String = String(encryptedBytes, Charsets.UTF_8)
        request.label = encryptedText
        chain.proceed(request)
    }
}
