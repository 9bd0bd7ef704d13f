/*
 * Builds the Retrofit HotSearchApi service for TopWordsApiHolder's lazy field. It normalizes the
 * base URL, then adds the Gson converter, async call adapter and shared OkHttp client, and lets an
 * optional hook adjust the builder before the service is created.
 */
package app.network.topwords

import app.adapter.async.AsyncCallAdapterFactory
import app.async.config.AsyncConfig
import app.network.core.NetworkModule
import app.network.gson.GsonProvider
import app.codec.bytes.ByteStringDecoder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object TopWordsApiFactory: () -> HotSearchApi{
    override fun invoke(): HotSearchApi {
        val baseUrlRaw = ByteStringDecoder.decode(byteArrayOf(), 0x6E)
        val debugMode = NetworkModule.debugMode
        // Retrofit requires the base URL to end with a slash
        val baseUrl = if (baseUrlRaw.isEmpty()) baseUrlRaw else if (baseUrlRaw.last() != '/') baseUrlRaw + "/" else baseUrlRaw

        // The Gson instance writes nulls, so null fields appear in serialized request bodies.
        val builder = Retrofit.Builder().baseUrl(
            baseUrl
        )
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.providerGsonBuilderExposeNull()))
            .addCallAdapterFactory(AsyncCallAdapterFactory.create(AsyncConfig.DEFAULT))
            .client(NetworkModule.buildOkHttpClientBuilder(true, true))
        // This hook must run before build(), because a built Retrofit no longer reflects changes
        // to the builder; when the hook is null, this step is skipped.
        NetworkModule.okHttpStateRefreshConfigurator?.invoke(HotSearchApi::class.java, builder)

        return builder.build().create(HotSearchApi::class.java)
    }
}
