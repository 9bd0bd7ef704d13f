/*
 * Initializes DPSdk. It first applies an ad configuration parsed from a JSON string through a
 * reflective call, then passes one of two init arguments depending on whether that step finished.
 * initSdk stops with a warning once initAttempts reaches three. Any failure in parsing or
 * reflection is caught and only changes which argument DPSdk.init gets. initResult is read only
 * for the final log line. composeKey builds a key from the current navigation entry.
 */
package app.ads.cpu.callback

import android.content.Context
import sdk.common.utils.json.JsonUtils
import solvevik.init.SdkConfig
import sdk.content.core.internal.feed.model.ConfigEntry
import app.group.api.GroupApiHelper
import fragment.navigation.NavigationRegistry
import logging.LogHelper
import fragment.navigation.NavigationLogTag
import shield.text.TextCipher
import app.common.format.BuilderCipher
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger
import ByteStrings.holder.Cache2
import support.text.StringCipher

object SolveVikInitializer {

    @JvmField
    val instance = this

    val initAttempts = AtomicInteger(0)
    val initResult = Cache2<Boolean>()

    fun composeKey(posId: String?): String? {
        val base = NavigationRegistry.getInstance().current?.key
        // Returns the navigation key alone, or null when there is no current entry, if either part
        // is null or empty. Otherwise it joins the base and posId with a separator.
        return if (base.isNullOrEmpty() || posId.isNullOrEmpty()) base
        else "$base${StringCipher.decode(byteArrayOf(), 227)}$posId"
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun invokeSdkMethod(conf: ConfigEntry) {
        // 通过反射调用 SDK 的初始化方法
        val clazz = Class.forName(TextCipher.decode(byteArrayOf(), 220))
        // getDeclaredMethod finds only a method declared on that class with a single ConfigEntry
        // parameter. Any of the declared exceptions propagates to initSdk, which catches it.
        val method = clazz.getDeclaredMethod(TextCipher.decode(byteArrayOf(), 241), ConfigEntry::class.java).apply {
            isAccessible = true
        }
        method.invoke(clazz, conf)
    }

    @JvmStatic
    fun initSdk(context: Context, compositeKey: String?) {
        if (initAttempts.get() >= 3) {
            LogHelper.warn(
                NavigationLogTag.instance,
                StringCipher.decode(byteArrayOf(), 81),
                BuilderCipher.decodeInto(
                    byteArrayOf(),
                    182,
                    StringBuilder().append(StringCipher.decode(byteArrayOf(), 2)).append(initAttempts.get())
                )
            )
            return
        }

        // The config is built before parsing, with debug on, app log setup off, and
        // CpuInitListener receiving the init callback.
        val config = DPSdkConfig.Builder().debug(true)
            .needInitAppLog(false)
            .initListener(CpuInitListener.INSTANCE).build()

        // Becomes true only if the reflective call returns without throwing.
        var inited = false
        try {
            var parsedConf: ConfigEntry? = null
            // A null or empty key is logged and leaves parsedConf null, so the reflective step is
            // skipped.
            if (compositeKey.isNullOrEmpty()) {
                LogHelper.log(
                    NavigationLogTag.instance,
                    StringCipher.decode(byteArrayOf(), 149),
                    StringCipher.decode(byteArrayOf(), 16)
                )
            } else {
                parsedConf = GroupApiHelper.parseAdConfig(JsonUtils.parseObject(compositeKey))
            }

            if (parsedConf != null) {
                invokeSdkMethod(parsedConf)
                inited = true
            } else {
                LogHelper.log(
                    NavigationLogTag.instance,
                    TextCipher.decode(byteArrayOf(), 186),
                    TextCipher.decode(byteArrayOf(), 145)
                )
            }
        } catch (t: Throwable) {
            // Catching Throwable means a bad JSON string or a missing class or method still
            // reaches DPSdk.init, just with inited false.
            t.printStackTrace()
        }

        // DPSdk.init runs on every call that passes the attempt gate. Only its second argument
        // depends on the outcome.
        if (inited) {
            DPSdk.init(context, StringCipher.decode(byteArrayOf(), 145), config)
        } else {
            DPSdk.init(context, StringCipher.decode(byteArrayOf(), 128), config)
        }

        // Logs whether the reflective step succeeded, next to the cached initResult, which this
        // method does not set.
        LogHelper.log(
            NavigationLogTag.instance,
            TextCipher.decode(byteArrayOf(), 238),
            StringCipher.decode(byteArrayOf(), 51) + inited + TextCipher.decode(byteArrayOf(), 20) + initResult.value
        )
    }
}
