package app.analytics.report

import app.analytics.report.network.JsonDecryptInterceptor
import app.crash.Log2
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The online config: the session bundle that the backend's config answer holds. [saveSession] makes a bundle the
 * current session of [AuthManager] and stamps the time it was obtained.
 */
object OnlineConfig {
    val logger: Log2.ClickEvent = Log2.create(OnlineConfig::class.java.simpleName)

    /** Whether the online config is fetched at all (the refresh work asks). */
    @Volatile
    @JvmStatic
    var enabled = true

    /** The config request under way. */
    @Volatile
    var currentJob: Disposable? = null

    /** When the last request ended without a config. */
    val sessionTimestamp = AtomicLong(0L)

    /**
     * The backend's config service at the `app.backend` address (the backend's own address is not in this copy), one
     * per address; its answers pass the [JsonDecryptInterceptor], which decrypts an answer's encrypted data.
     */
    val apiService: ConfigService
        get() = (System.getProperty("app.backend") ?: "").let { base ->
            services.getOrPut(base) {
                Retrofit.Builder()
                    .baseUrl(base)
                    .client(OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).addInterceptor(JsonDecryptInterceptor()).build())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ConfigService::class.java)
            }
        }

    private val services = ConcurrentHashMap<String, ConfigService>()

    fun saveSession(bundle: ApiConfigBundle) {
        AuthManager.sessionCache.postValue(bundle)
        AuthManager.sessionTimestamp.postValue(System.currentTimeMillis())
    }
}
