package app.camera.vm

import app.timesync.api.TimeSession
import com.app.main.api.client.ApiTypeToken
import app.api.image.result.AgeDetectResult
import app.api.image.result.AgeInfo
import com.app.main.api.client.model.ImageResult
import com.app.main.api.response.ApiResult
import app.common.base.GoldViewModel
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers

class FenriZaResultViewModel : GoldViewModel() {

    val resultUrl: MutableLiveData<String> = MutableLiveData<String>()

    fun changeAgePic(ageId: Long, resultImageData: String) {
        launch(Dispatchers.IO) {
            val session = TimeSession.initialize()
            session.prepare()

            val req = AgeDetectResult()
            val ageInfo = AgeInfo()
            ageInfo.setId(ageId)
            req.setImage(resultImageData)
            req.setRspImgType(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 105))
            req.setAgeInfos(arrayOf(ageInfo))

            val client = session.client
            var rspStr = ""
            val apiResult: ApiResult<ImageResult> = try {
                val type = ApiTypeToken(client).type
                rspStr = client.sendRequest(req, O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 70))
                client.gson.fromJson(rspStr, type)
            } catch (e: JsonSyntaxException) {
                val builder = StringBuilder()
                O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOOoOo0o(byteArrayOf(), 97, builder, rspStr)
                val message = builder.append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 54))
                    .append(e.message).toString()
                throw TencentCloudSDKException(message)
            }

            val resp: ImageResult = apiResult.response
            resultUrl.postValue(resp.resultUrl)
        }
    }

    /** The result that the effect requests post ([resultUrl]), under the name the result page observes. */
    val cartoonResult: MutableLiveData<String> get() = resultUrl

    /** The age effects' request, in the result page's call form. */
    fun reqCartoonPic(ageId: Long, image: String) = changeAgePic(ageId, image)

    /** The cartoon effect's request for [image] (run on the caller's coroutine). */
    suspend fun fetchCartoonPic(image: String?) = ReqCartoonPicCoroutine(this, image)()

    /** The gender-swap request for face [id] of [image] (run on the caller's coroutine). */
    suspend fun fetchCartoonPic(id: Long, image: String?) = ReqSwapGenderCoroutine(this, id, image)()
}
