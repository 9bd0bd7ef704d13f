package app.ad.ui

import OO0OO00.o0o000O0.o0o000O0.oO0oO0oO.oOO0oooO_2
import OO0OO00.o0o000O0.o0o000O0.oooOoO0O.oOOOo
import app.ad.log.LogManager
import app.config.cache2.DebugCacheManager
import app.config.cache2.AppProxy
import app.strings.StringDecoder
import codec.text.TextDecoder
import common.delegate.lazyInit
import core.di.baseAppComponent
import core.util.cache.ExpiringCache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

object ApiHub {
    private val viewModelLazy: Lazy<PreferenceStore> = lazyInit {
        TabController(baseAppComponent.application()).storeLazy.value
    }
    private val pendingLists = LinkedList<List<Post>>()

    init {
        AtomicReference<Any>()
        // Logs failures and queues every non-empty list of posts that the source emits.
        val source: oOO0oooO_2<List<Post>> =
            OO0OO00.o0o000O0.o0o000O0.ooO0oo0O.ooO0oo0O.oOOOo.oOOOo<List<Post>>(PendingPostsSource)
                .ooO0oO(oOOOo.o0ooOO00_3)
        OO0OO00.o0o000O0.o0o000O0.ooOOoo0O.o0o000O0.ooOOoo0O(source, { e: Throwable ->
            LogManager.logger().log(
                StringBuilder().append(xorDecode(byteArrayOf(), 23, 229))
                    .append(TextDecoder.decode(byteArrayOf(-91, -2), 133)).append(e.message).append(']')
                    .toString()
            )
        }, null, { list: List<Post> ->
            if (list.isNotEmpty()) {
                LogManager.logger().log(
                    StringBuilder().append(xorDecode(byteArrayOf(), 23, 229))
                        .append(StringDecoder.decode(byteArrayOf(), 85)).append(list.size).append(']')
                        .toString()
                )
                synchronized(pendingLists) {
                    pendingLists.add(list)
                }
            }
        }, 2)
    }

    private val configKey = byteArrayOf().let { xorDecode(it, it.size - 1, 236) }
    private val postCache = ExpiringCache<List<TabItem>>(TimeUnit.MINUTES.toMillis(10))

    val sessionToken: String get() = AppProxy.sessionToken() ?: ""
    val appVersion: String get() = AppProxy.appVersion()

    interface PostSource {
        fun getPosts(page: Int, pageSize: Int): oOO0oooO_2<List<Post>>

        fun getTags(): oOO0oooO_2<List<TabItem>>
    }

    val apiService: PostApi by lazyInit {
        val client = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
        if (DebugCacheManager.isSet())
            client.addInterceptor(HttpLoggingInterceptor(HttpLogger()).apply {
                o0ooOO00(HttpLoggingInterceptor.Level.BODY)
            })
        Retrofit.Builder()
            .baseUrl(xorDecode(byteArrayOf(), 25, 114))
            .addCallAdapterFactory(oOO0OO00.o0o000O0.o0o000O0.o0o000O0.O00OOO_2.o0o000O0(oOOOo.o0ooOO00_3))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client.build())
            .build()
            .create(PostApi::class.java)
    }

    // Undoes the chained XOR from the given last index down to 1, then applies the key to the first byte.
    private fun xorDecode(bytes: ByteArray, last: Int, key: Int): String {
        for (i in last downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (key.toByte().toInt() xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }

}
