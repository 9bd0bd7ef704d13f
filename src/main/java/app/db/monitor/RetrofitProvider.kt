package app.db.monitor

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The junk-rule update's HTTP client and Retrofit (to `app.backend` where set, else the hidden address). */
class RetrofitProvider private constructor() {
    val httpClient: OkHttpClient? = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    val retrofit: Lazy<Retrofit> = lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("app.backend") ?: app.codec.StringDecoder.token(ByteArray(0), 0))
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient!!)
            .build()
    }

    companion object {
        val lazyInstance: Lazy<RetrofitProvider> = lazy { RetrofitProvider() }

        val instance: RetrofitProvider get() = lazyInstance.value
    }
}
