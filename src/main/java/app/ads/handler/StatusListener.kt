package app.ads.handler

import app.analytics.report.Action
import app.cache.model.ResultCallback
import app.codec.base64.Base64Decoder
import app.logging.Logger
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.codec.bytes.ByteStringDecoder

object StatusListener : ResultCallback<AdStatus?> {
    /**
     * Logs every status it receives under a fixed tag, null included, and raises an analytics
     * event only for one particular status.
     */
    override fun accept(adStatus: AdStatus?) {
        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 33), ByteStringDecoder.decode(byteArrayOf(), 130) + adStatus)
        // The check uses the ordinal, so it depends on the declaration order of the AdStatus
        // constants; reordering them changes which status fires the event.
        if (adStatus != null && adStatus.ordinal == 3) {
            Action.instance.onEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 175))
        }
    }
}
