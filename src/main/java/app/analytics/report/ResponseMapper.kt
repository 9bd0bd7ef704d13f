/*
 * Maps an API response to its config bundle inside an RxJava chain. A 200 code starts background
 * handling of the response and returns its data. Any other code becomes an ApiResponseException
 * carrying the code and status.
 */
package app.analytics.report

import app.codec.base64.Base64Decoder
import com.tz.gg.appproxy.config.ApiResponseException
import kotlin.jvm.internal.Ref
import async.scope.AppScope
import app.async.coroutine.scope.launch.util.CoroutineUtils
import io.reactivex.rxjava3.functions.Function

/**
 * The caller shares resultRef and reads the launched job from it after apply runs.
 */
class ResponseMapper<T, R>(@JvmField val resultRef: Ref.ObjectRef<Any?>) :
    Function<ApiResponse<ApiConfigBundle>, ApiConfigBundle> {

    override fun apply(response: ApiResponse<ApiConfigBundle>): ApiConfigBundle {
        if (response.code == 200) {
            // Handle the response in the background and keep the started job
            resultRef.element = CoroutineUtils.launch(AppScope, null, null, ResponseHandleTask(response, null), 3, null)

            // A 200 response without data throws a NullPointerException here, after the background
            // handling has already started.
            return response.data!!
        } else {
            // The message joins a fixed prefix, the code and the status. A null status prints as
            // null in the message but is passed on as an empty string.
            throw ApiResponseException(
                buildString {
                    val bytes = byteArrayOf()
                    run {
                        var i = 23
                        while (i >= 1) {
                            bytes[i] =
                                (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            --i
                        }
                    }
                    bytes[0] =
                        (bytes[0].toInt() xor 0x82).toByte()
                    append(String(bytes, Charsets.UTF_8))
                    append(' ')
                    append(response.code)
                    append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 58))
                    append(response.status)
                },
                response.code,
                response.status ?: ""
            )
        }
    }
}
