package app.net.http.client.factory

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The OkHttp clients of the app's plain requests (reports, downloads). */
object HttpClients {
    private val base by lazy {
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()
    }

    /** A client that retries a failed connection when [retry] is set and follows redirects when [redirects] is. */
    @JvmStatic
    fun create(retry: Boolean, redirects: Boolean): OkHttpClient =
        base.newBuilder().retryOnConnectionFailure(retry).followRedirects(redirects).followSslRedirects(redirects).build()
}
