/*
 * Asks the scene whether the position is available, logs the answer, and only when it is available
 * reports a payload built for that position.
 */
package app.ads.fragment.loader

import app.scene.registry.Scene
import guard.text.TextDecoder

/**
 * 广告就绪检查逻辑：就绪时上报。
 */
class ReadyCheckAction(
    private val host: Reporter,
    private val repository: Scene,
    private val positionId: String
) {
    suspend fun execute() {
        val ready = repository.checkAvailable(positionId)
        host.logger.log(TextDecoder.decode(byteArrayOf(), 147) + ready)
        if (ready) {
            host.reportAsync(host.createPayload(positionId))
        }
    }
}
