/*
 * Base application delegate: onCreate reads the debug flag from the subclass's SdkOptions, points
 * DebugCacheManager at the application, sets up Log2 with a tag derived from the process name and
 * installs ErrorLogger with ErrorHandler. initDelegate separately pushes a fresh createConfig()
 * result into the SdkConfig singleton, so createConfig() may run more than once.
 */
package app.delegate

import app.codec.base64.Base64Decoder
import app.codec.builder.DecodedStringBuilder
import guard.text.TextDecoder
import app.config.cache2.DebugCacheManager
import app.config.delegate.SdkConfig
import app.config.delegate.SdkOptions
import app.intent.handler.IntentHandlerProvider
import app.core.base.delegate.AppComponentHolder
import app.crash.Log2
import app.core.util.log.LogInitTask
import app.core.util.process.getCurrentProcessName
import errorhandler.core.api.ErrorCallback
import errorhandler.core.api.ErrorHandler
import android.app.Application
import android.content.Context
import java.util.concurrent.Callable

/**
 * Application 委托基类。
 * 职责：管理 SDK 配置初始化（SdkConfig.getInstance() 完成 SDK 级初始化）。
 */
abstract class AppDelegate(application: Application) :
    AppComponentHolder(application),
    IntentHandlerProvider {

    /**
     * Captured from createConfig() in onCreate; stays false until then.
     */
    private var debuggable = false

    init {
        TextDecoder.decode(byteArrayOf(), 98)
    }

    var processName: String = ""

    /** 子类实现：提供 SDK 配置（由 initDelegate() 交给 SdkConfig.getInstance() 完成初始化） */
    abstract fun createConfig(): SdkOptions

    override fun onCreate() {
        debuggable = createConfig().debug

        // 初始化 SDK 组件
        DebugCacheManager.contextProvider = Callable<Context> { application }
        // Both DebugCacheManager fields are set before LogInitTask is built below, which reads
        // DebugCacheManager.isMarkerPresent().
        DebugCacheManager.forceDebug = debuggable

        val processName = getCurrentProcessName()
        // Keeps the text after the first colon unless the colon is the first character: "pkg:push"
        // gives "push", while "pkg" or an empty name gives an empty suffix.
        val processSuffix = if (processName.isEmpty()) {
            ""
        } else {
            val colonIndex = processName.indexOf(':')
            if (colonIndex > 0) processName.substring(colonIndex + 1) else ""
        }
        
        val baseTag = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 175)
        // Only a process with a suffix gets it appended to the tag; otherwise baseTag is used as
        // is.
        val logTag = if (processSuffix.isEmpty()) {
            baseTag
        } else {
            val tagBuilder = DecodedStringBuilder.create(baseTag)
            DecodedStringBuilder.appendDecoded(byteArrayOf(), 191, tagBuilder, processSuffix)
        }
        
        // The task runs synchronously before being stored, using the suffixed tag, while Log2.tag
        // keeps the plain baseTag.
        Log2.runner = LogInitTask(application, logTag, DebugCacheManager.isMarkerPresent()).apply { run() }
        Log2.tag = baseTag
        Log2.setPrefix(TextDecoder.decode(byteArrayOf(), 143))

        ErrorHandler.errorCallback = ErrorLogger()
    }

    override fun attachBaseContext(base: Context) {
        TextDecoder.decode(byteArrayOf(), 174)
        super.attachBaseContext(base)
    }

    override fun onTerminate() {
        TextDecoder.decode(byteArrayOf(), 226)
        super.onTerminate()
    }

    /**
     * versionSource is invoked on the calling thread, so any exception it throws reaches the
     * caller.
     */
    override fun initDelegate() {
        val config = createConfig()
        val sdkConfig = SdkConfig.instance()
        sdkConfig.options = config
        sdkConfig.label = config.versionSource.call()
    }

    /**
     * Logs errors reported through ErrorHandler.
     */
    class ErrorLogger : ErrorCallback {
        override fun onError(msg: String?, ex: Exception) {
            // A null message falls back to a fixed default before the exception is logged
            // separately.
            Log2.error(msg ?: Base64Decoder.decodeBase64WithKey(byteArrayOf(), 116))
            Log2.exception(ex, TextDecoder.decode(byteArrayOf(), 193))
        }
    }
    
    companion object {
        @JvmField
        val STARTUP_MODE = 0

        init {
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 250)
        }
    }
}
