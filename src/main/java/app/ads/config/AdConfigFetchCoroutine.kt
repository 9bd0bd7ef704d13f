package app.ads.config

import app.ad.loader.ViewConfig
import app.cache.model.StatusResult
import app.sdk.core.config.manager.ConfigManager
import app.codec.StringDecoder

suspend fun adConfigFetchCoroutine(): Any? {
    val statusResult = try {
        val configModel = ConfigManager.getInstance().adConfig
        val entryList = ConfigHelper.requestAds(configModel)

        StatusResult(0, StringDecoder.decode(byteArrayOf(), 28), entryList)
    } catch (e: Exception) {
        e.printStackTrace()
        StatusResult(1, e.message)
    }

    ViewConfig.getInstance().adConfigResult.post(statusResult)

    return ConfigHelper.startAdLoad()
}
