package app.ads.dislike.click

import app.codec.base64.Base64Decoder
import fragment.navigation.NavigationRegistry
import app.cache.model.StatusResult
import o0oo0ooO.o0oOo0O0.o0o000O0

/**
 * Loads one page of hot news. A missing or disabled feed config, or an empty key,
 * yields an error result with code 1 instead of a request.
 */
class HotNewsLoadLambda(
    val repository: CpuAdLoader,
    val pageIndex: Int,
    val channel: String
) {

    suspend operator fun invoke(): StatusResult<BddPlacement>? {
        return when (val config = NavigationRegistry.getInstance().current) {
            null -> {
                StatusResult(code = 1,
                    message = Base64Decoder.decodeBase64WithKey(ByteArray(0), 121))
            }
            else -> {
                if (!config.isKind(1)) {
                    StatusResult(code = 1,
                        message = Base64Decoder.decodeBase64WithKey(ByteArray(0), 97))
                } else {
                    val appKey = config.value
                    if (appKey.length == 0) {
                        StatusResult(code = 1,
                            message = Base64Decoder.decodeBase64WithKey(ByteArray(0), 196))

                    } else {
                        repository.loadNativeAd(
                            pageIndex,
                            appKey,
                            // 1022 when the configured value is not a number
                            CpuAdLoader.mainChannel.id.toIntOrNull() ?: 1022,
                            15,
                            channel
                        )
                    }
                }
            }
        } ?: StatusResult(code = 1,
            message = o0o000O0.oo0o00Oo(ByteArray(0), 77))
    }
}
