/*
 * Requests the ad configuration keyed by the SDK config and posts the StatusResult to ViewConfig's
 * remoteConfigResult. Unlike the ad-config fetch, it starts no ad load afterwards.
 */
package app.ads.config

import app.ad.loader.ViewConfig
import app.cache.model.StatusResult
import app.sdk.core.config.manager.ConfigManager
import app.codec.StringDecoder

suspend fun splashPresenter() {
    val statusResult = try {
        val configModel = ConfigHelper.requestAdsForKey(ConfigManager.getInstance().sdkConfig)

        StatusResult(0, StringDecoder.decode(byteArrayOf(), 28), configModel)
    } catch (e: Exception) {
        e.printStackTrace()
        StatusResult(1, e.message)
    }

    ViewConfig.getInstance().remoteConfigResult.post(statusResult)

}

/** [splashPresenter] as the task that the SDK's config listener launches (`ScopeLaunchBlock(SplashPresenter())`). */
class SplashPresenter : suspend () -> Unit {
    override suspend fun invoke() = splashPresenter()
}
