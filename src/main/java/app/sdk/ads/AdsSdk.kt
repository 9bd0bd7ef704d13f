/*
 * Provides one lazily created instance whose initialize starts Checks at most once, plus a
 * listener that handles config results. The listener logs each result and then branches on the
 * ordinal of the config type. Depending on the branch, it launches either a SplashPresenter or an
 * AdConfigFetchCoroutine on the main dispatcher through ScopeLaunchBlock. A launch happens only
 * when the config succeeded or the matching ConfigRegistry value is still null.
 */
package app.sdk.ads

import android.annotation.SuppressLint
import android.app.Application
import app.ad.loader.AdActivityLauncher
import app.ad.loader.ConfigRegistry
import app.ads.config.AdConfigFetchCoroutine
import app.ads.config.SplashPresenter
import app.codec.base64.Base64Decoder
import app.codec.ByteStrings
import app.network.client.ScopeLaunchBlock
import app.sdk.core.Checks
import app.sdk.core.listener.ConfigCallback
import app.storage.cache.AppDirProvider
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.LogHelper

@SuppressLint("StaticFieldLeak")
class AdsSdk private constructor(){

    companion object {
        /**
         * Runs once, when the companion is first loaded. It decodes an empty array and discards
         * the result.
         */
        init {
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 177)
        }
        // 线程安全的单例实现（延迟初始化，懒加载）
        private val instanceLazy: Lazy<AdsSdk> = lazy { AdsSdk() }
        /**
         * Kotlin's default lazy is synchronized, so concurrent first callers all receive the same
         * object.
         */
        fun getInstance(): AdsSdk {
            return instanceLazy.value
        }

    }

    // 保证初始化只执行一次
    private val initialized: java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)

    /**
     * 初始化方法，仅首次调用生效
     *
     * @param application  Application实例
     */
    fun initialize(application: Application) {
        // The flag is never cleared, so if Checks.start throws, no later call retries it.
        if (initialized.compareAndSet(false, true)) {
            Checks.start(application)
        }
    }

    /**
     * 配置接口实际回调方法
     */
    inner class ConfigListener : ConfigCallback {
        /**
         * 配置接口结果回调
         * @param cfgtype   配置类型
         * @param cfgcode   配置结果
         */
        override fun onConfigResult(cfgtype: CFGTYPE?, cfgcode: CFGCODE?) {
            // The log labels are rebuilt on every callback.
            val logTitle = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 151)
            val logPrefix = ByteStrings.StringDecoder.ByteStringDecoder(byteArrayOf(), 143)
            val logSeparator = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 64)
            LogHelper.log(AppDirProvider, logTitle, logPrefix + cfgtype + logSeparator + cfgcode)
            // A null cfgtype yields a null ordinal and falls through to else. The numbers 0 and 1
            // depend on the order in which the enum is declared.
            when (cfgtype?.ordinal) {
                1 ->{
                    val service_startup_adsShow = (cfgcode == CFGCODE.SUCCESS)
                    LogHelper.log(AdActivityLauncher.tag,
                        ByteStrings.StringDecoder.ByteStringDecoder(byteArrayOf(), 97), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 198) + service_startup_adsShow)
                    // A failed result still launches the splash work while configCome holds no
                    // value yet.
                    if (service_startup_adsShow || (ConfigRegistry.getInstance().configCome.value == null)) {
                        val spAsyn = SplashPresenter()
                        GlobalScope.launch(Dispatchers.Main, block = ScopeLaunchBlock(spAsyn))
                    }
                }
                0 ->{
                    val service_local_adsShow = (cfgcode == CFGCODE.SUCCESS)
                    LogHelper.log(AdActivityLauncher.tag,
                        ByteStrings.StringDecoder.ByteStringDecoder(byteArrayOf(), 176), ByteStrings.StringDecoder.ByteStringDecoder(byteArrayOf(), 48) + service_local_adsShow)
                    // As above, a failure still launches the fetch while viewConfigCome is null.
                    if (service_local_adsShow || (ConfigRegistry.getInstance().viewConfigCome.value == null)) {
                        val lcAsyn = AdConfigFetchCoroutine()
                        GlobalScope.launch(Dispatchers.Main, block = ScopeLaunchBlock(lcAsyn))
                    }
                }
                else -> {}
            }
        }
    }
}
