/*
 * Holds the app's shared network and data setup: a Retrofit service for the post API, a ten-minute
 * tag cache, session and version getters, and a lazily created preference store. On first access
 * to the object, its init block subscribes to a post source on an IO thread, logs any error, and
 * appends each non-empty list it emits to a shared queue. Callers that read that queue must lock
 * on it, as the init block does.
 */
package app.ad.ui

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ad.log.LogManager
import app.config.cache2.DebugCacheManager
import app.config.cache2.AppProxy
import app.codec.StringDecoder
import guard.text.TextDecoder
import common.delegate.lazyInit
import app.core.base.delegate.AppComponentHolder.Companion.baseAppComponent
import core.util.cache.ExpiringCache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

object ApiHub {
    /**
     * Built on first access only, by taking the store from a new TabController made with the
     * application.
     */
    internal val viewModelLazy: Lazy<PreferenceStore> = lazyInit {
        TabController(baseAppComponent.application()).storeLazy.value
    }
    /**
     * Shared between the IO-thread subscriber below and any reader, so every access should
     * synchronize on this list.
     */
    internal val pendingLists = LinkedList<List<Post>>()

    init {
        AtomicReference<Any>()
        // Logs failures and queues every non-empty list of posts that the source emits.
        val source: Observable<List<Post>> =
            Observable.create<List<Post>>(PendingPostsSource)
                .subscribeOn(Schedulers.io())
        // Arguments follow subscribeBy's positional order: error handler, completion handler
        // (empty here), then item handler.
        source.subscribeBy({ e: Throwable ->
            LogManager.logger().log(
                StringBuilder().append(xorDecode(byteArrayOf(), 23, 229))
                    .append(TextDecoder.decode(byteArrayOf(-91, -2), 133)).append(e.message).append(']')
                    .toString()
            )
        }, {}, { list: List<Post> ->
            if (list.isNotEmpty()) {
                LogManager.logger().log(
                    StringBuilder().append(xorDecode(byteArrayOf(), 23, 229))
                        .append(StringDecoder.decode(byteArrayOf(), 85)).append(list.size).append(']')
                        .toString()
                )
                // The item handler runs on an IO thread, so the add happens under the list's own
                // lock.
                synchronized(pendingLists) {
                    pendingLists.add(list)
                }
            }
        })
    }

    internal val configKey = byteArrayOf().let { xorDecode(it, it.size - 1, 236) }
    /**
     * Entries go stale after 10 × 60 × 1000 = 600,000 ms.
     */
    val postCache = ExpiringCache<List<TabItem>>(TimeUnit.MINUTES.toMillis(10))

    /**
     * Read through on every access, with null from the proxy turned into an empty string.
     */
    val sessionToken: String get() = AppProxy.sessionToken() ?: ""
    val appVersion: String get() = AppProxy.appVersion()

    interface PostSource {
        fun getPosts(page: Int, pageSize: Int): Observable<List<Post>>

        val tags: Observable<List<TabItem>>
    }

    /** A post source as the CPU feed and the feed pager name it. */
    interface AdSource2 : PostSource

    /**
     * The client is built once, on first use, with 10-second call and write timeouts.
     */
    val apiService: PostApi by lazyInit {
        val client = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
        // Full request and response bodies are logged only when the debug cache flag is set.
        if (DebugCacheManager.isSet())
            client.addInterceptor(HttpLoggingInterceptor(HttpLogger()).apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
        // The "app.backend" system property, when set, replaces the built-in base URL; the RxJava3
        // adapter subscribes calls on the IO scheduler by default.
        Retrofit.Builder()
            .baseUrl(System.getProperty("app.backend") ?: xorDecode(byteArrayOf(), 25, 114))
            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client.build())
            .build()
            .create(PostApi::class.java)
    }

    // Undoes the chained XOR from the given last index down to 1, then applies the key to the first byte.
    private fun xorDecode(bytes: ByteArray, last: Int, key: Int): String {
        // Walking downward keeps bytes[i - 1] still encoded when byte i is undone; for [a, b, c]
        // with last 2 it gives c^b, then b^a, then a^key. The array is changed in place.
        for (i in last downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // toByte keeps only the low 8 bits of the key, so 236 acts as -20.
        bytes[0] = (key.toByte().toInt() xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }

}
