/*
 * Builds an image request with the given image and a response image type, has the shared session
 * sign and send it, and parses the JSON reply into a typed response model. The session is
 * initialized before it is read. The result image is posted to the view model's resultUrl. A JSON
 * parse failure becomes an SDK exception whose message holds the raw reply and the parser's
 * message.
 */
package app.camera.vm

import app.timesync.api.TimeSession
import app.api.common.ResponseModel
import app.api.image.CartoonResponseTypeToken
import app.api.image.result.ImageRequest
import app.api.image.result.ImageResult
import app.codec.base64.Base64Decoder
import app.codec.text.DecodedAppender
import app.codec.bytes.ByteStringDecoder
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException

/**
 * Sends [img] to the image service for a cartoon version and posts the result image to the view model.
 */
class ReqCartoonPicCoroutine(
    private val viewModelObj: FenriZaResultViewModel,
    private val img: String?
) {
    suspend operator fun invoke() {
        val apiServiceObj = TimeSession.instance()
        apiServiceObj.initialize()
        val req = ImageRequest()
        req.setImage(img)
        req.setRspImgType(ByteStringDecoder.decode(byteArrayOf(), 205))
        val apiService = apiServiceObj.session
        // Declared outside the try so that the catch block can quote the reply text that failed to
        // parse.
        var signature = ""
        val parsed: ResponseModel<ImageResult>
        try {
            val type = CartoonResponseTypeToken(apiService).type
            signature = apiService.addSignedParams(req, ByteStringDecoder.decode(byteArrayOf(), 78))
            parsed = apiService.gson.fromJson<ResponseModel<ImageResult>>(signature, type)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            DecodedAppender.appendDecoded(byteArrayOf(), 247, builder, signature)
            val msg = builder
                .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 252))
                .append(e.message)
                .toString()
            throw TencentCloudSDKException(msg)
        }
        val result: ImageResult = parsed.response
        // postValue hands the value to LiveData observers on the main thread, so this works from
        // whatever thread the suspend call runs on.
        viewModelObj.resultUrl.postValue(result.getResultImage())
    }
}
