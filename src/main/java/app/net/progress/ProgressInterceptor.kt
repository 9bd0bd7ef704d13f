/*
 * Replaces each response's body with a ProgressResponseBody, so reading that body reports byte
 * counts to the listener.
 */
package app.net.progress

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(
    val listener: ProgressListener
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val resp = chain.proceed(chain.request())
        return resp.newBuilder()
            .body(ProgressResponseBody(resp.body!!, listener))
            .build()
    }
}
