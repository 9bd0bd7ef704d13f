/*
 * Builds a swap-gender request with the image path, a task type and a one-element source array
 * holding an entry with the given id. The shared session signs and sends it, and the JSON reply is
 * parsed into a typed response model. The session is initialized before use. The result URL is
 * posted to the view model's resultUrl. A JSON parse failure becomes an SDK exception whose
 * message includes the raw reply and the parser's message.
 */
package app.camera.vm

import app.timesync.api.TimeSession
import app.api.common.ResponseModel
import app.api.image.SwapGenderResponseTypeToken
import app.api.image.result.ImageSource
import app.api.image.result.SwapGenderRequest
import app.api.image.result.SwapGenderResponse
import app.codec.base64.Base64Decoder
import app.codec.text.DecodedAppender
import app.codec.bytes.ByteStringDecoder
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException

/**
 * Sends the image at [path] with a single source entry for [id] to the image service and posts the result to the view model.
 */
class ReqSwapGenderCoroutine(
    private val viewModel: FenriZaResultViewModel,
    private val id: Long,
    private val path: String?
) {
    suspend operator fun invoke() {
        val apiServiceObj = TimeSession.instance()
        apiServiceObj.initialize()
        val req = SwapGenderRequest()
        val item = ImageSource()
        item.setId(id)
        req.setImagePath(path)
        req.setTaskType(ByteStringDecoder.decode(byteArrayOf(), 84))
        // The array holds exactly this one entry. The id goes on the entry, while the path is set
        // on the request itself.
        req.setImages(arrayOf<ImageSource>(item))
        val apiService = apiServiceObj.session
        var signature = ""
        val parsed: ResponseModel<SwapGenderResponse>
        try {
            val type = SwapGenderResponseTypeToken(apiService).type
            signature = apiService.addSignedParams(req, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 73))
            parsed = apiService.gson.fromJson<ResponseModel<SwapGenderResponse>>(signature, type)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            DecodedAppender.appendDecodedText(byteArrayOf(), 89, builder, signature)
            val msg = builder
                .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 57))
                .append(e.message)
                .toString()
            throw TencentCloudSDKException(msg)
        }
        val result: SwapGenderResponse = parsed.response
        viewModel.resultUrl.postValue(result.getResultUrl())
    }
}
