/*
 * Sends a segmentation request for one image path through the session's client and parses the JSON
 * reply into an ApiResult. It then posts the resulting mask path to the state's imagePath. A
 * malformed reply is rethrown as an SDK exception that carries the raw response and the parser
 * message.
 */
package app.changebg.compress

import app.timesync.api.TimeSession
import app.core.modules.cloudapi.client.ApiResultType
import app.core.modules.cloudapi.client.model.SegmentRequest
import app.core.modules.cloudapi.client.model.SegmentResultVo
import app.core.modules.cloudapi.response.ApiResult
import app.codec.append.StringAppender
import app.codec.base64.StringLookup
import guard.text.TextDecoder
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException

class SegmentPortraitPicLambda(private val viewModel: CompressState, private val imagePath: String) {

	suspend operator fun invoke() {
		val timeSession = TimeSession.initialize()
		timeSession.initialize()
		val segmentPortraitPicRequest = SegmentRequest().apply {
			setImagePath(imagePath)
		}
		val clientProfile = timeSession.settings
		// Declared outside the try so the catch block can include the raw reply in its message.
		var resp = ""
		val result: ApiResult<SegmentResultVo> =
			try {
				// Gson needs this generic type to build ApiResult<SegmentResultVo>, not a raw map.
				val respType = ApiResultType(clientProfile).getType()
				resp = clientProfile.post(
					segmentPortraitPicRequest, StringLookup.decode(byteArrayOf(), 80)
				)
				clientProfile.gson.fromJson(resp, respType)
			} catch (e: JsonSyntaxException) {
				val builder = StringBuilder()
				StringAppender.appendDecoded(byteArrayOf(), 222, builder, resp)
				throw TencentCloudSDKException(
					builder.append(TextDecoder.decode(byteArrayOf(), 144)).append(e.message).toString()
				)
			}
		val segmentPortraitPicResponse: SegmentResultVo = result.data
		// postValue queues the update for the main thread, so this may run off the main thread.
		viewModel.imagePath.postValue(segmentPortraitPicResponse.maskPath)
	}
}
