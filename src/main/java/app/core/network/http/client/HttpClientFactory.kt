package app.core.network.http.client

import app.network.client.HttpLogger
import app.storage.cache.AppHolder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** Builds the OkHttp clients of the app's services. */
object HttpClientFactory {

    /** A client with [logging] of request and response bodies and, with [cache], a response cache. */
    fun create(logging: Boolean, cache: Boolean): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .apply {
                if (logging) addInterceptor(HttpLoggingInterceptor(HttpLogger()).apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
                if (cache) cache(Cache(File(AppHolder.getContext().cacheDir, "http"), 10L * 1024 * 1024))
            }
            .build()
}
