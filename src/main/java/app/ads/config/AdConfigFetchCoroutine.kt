/*
 * Fetches the ad configuration, posts the outcome to ViewConfig's adConfigResult, then starts the
 * ad load. The class form lets a caller launch it as a plain suspend lambda.
 */
package app.ads.config

import app.ad.loader.ViewConfig
import app.cache.model.StatusResult
import app.sdk.core.config.manager.ConfigManager
import app.codec.StringDecoder

suspend fun adConfigFetchCoroutine(): Any? {
    val statusResult = try {
        val configModel = ConfigManager.getInstance().adConfig
        val entryList = ConfigHelper.requestAds(configModel)

        // Code 0 carries the requested entry list. The catch branch builds code 1 with only the
        // exception message.
        StatusResult(0, StringDecoder.decode(byteArrayOf(), 28), entryList)
    } catch (e: Exception) {
        e.printStackTrace()
        StatusResult(1, e.message)
    }

    // The result is posted after success and after a caught exception alike, so observers hear of
    // it before startAdLoad runs.
    ViewConfig.getInstance().adConfigResult.post(statusResult)

    return ConfigHelper.startAdLoad()
}

/** [adConfigFetchCoroutine] as the task that the SDK's config listener launches (`ScopeLaunchBlock(AdConfigFetchCoroutine())`). */
class AdConfigFetchCoroutine : suspend () -> Unit {
    override suspend fun invoke() {
        adConfigFetchCoroutine()
    }
}
