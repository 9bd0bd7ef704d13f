package app.network.core

import app.core.network.http.client.HttpClientFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** The network settings that the app's Retrofit services are built with. */
object NetworkModule {
    /** Whether the services log their traffic (debug builds). */
    @JvmField
    var debugMode = false

    /** Called with each service class and its builder before it is built, to change the builder; none by default. */
    @JvmField
    var okHttpStateRefreshConfigurator: ((Class<*>, Retrofit.Builder) -> Unit)? = null

    /** The services' client, with body [logging] and a response [cache] as asked. */
    @JvmStatic
    fun buildOkHttpClientBuilder(logging: Boolean, cache: Boolean): OkHttpClient = HttpClientFactory.create(logging, cache)
}
