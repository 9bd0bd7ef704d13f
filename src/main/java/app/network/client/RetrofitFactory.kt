/*
 * Builds Retrofit service proxies on OkHttp clients that all get the same defaults: a shared
 * dispatcher and disk cache, direct connections, a version header, timeouts and full body logging.
 * The dispatcher and the 10 MiB cache are created lazily on the first create call and reused by
 * every later client, so all services share one thread pool and one cache directory. The caller's
 * builder callback runs last, so it can override any default before the client is built.
 */
package app.network.client

import android.os.Build
import app.cache.model.ResultCallback
import app.network.client.adapter.ResultCallAdapterFactory
import app.storage.cache.AppHolder
import codec.bytes.ByteArrayHelper
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
  private val dispatcherLazy: Lazy<Dispatcher> = lazy { Dispatcher() }
  private val cacheLazy: Lazy<Cache> = lazy {
    Cache(File(AppHolder.getContext().cacheDir, ByteArrayHelper.decode(byteArrayOf(), 109)), 10L * 1024 * 1024)
  }

  /**
   * Retrofit's baseUrl rejects a URL whose path does not end in a slash, so url must be a valid
   * base.
   */
  fun <T> create(url: String, interfaceService: Class<T>, builderCallback: ResultCallback<OkHttpClient.Builder>?): T =
          OkHttpClient.Builder()
                  .apply {
                    dispatcher(dispatcherLazy.value)
                    proxySelector(NoProxySelector())
                    cache(cacheLazy.value)

                    // The value is the decoded prefix plus the SDK level and a semicolon, for
                    // example prefix then "33;" on API 33, so it is never empty.
                    addInterceptor(HeaderInterceptor(
                      "${ByteArrayHelper.decode(byteArrayOf(), 67)}${Build.VERSION.SDK_INT};"
                    ))
                    connectTimeout(10, TimeUnit.SECONDS)
                    // Read and write timeouts limit inactivity, so a transfer fails only after 300
                    // s without progress; connecting gets 10 s.
                    writeTimeout(300, TimeUnit.SECONDS)
                    readTimeout(300, TimeUnit.SECONDS)
                    retryOnConnectionFailure(true)


                    val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
                    loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                    addInterceptor(loggingInterceptor)


                    // Running after all defaults lets the callback replace them; null keeps the
                    // defaults.
                    builderCallback?.accept(this)
                  }.build()
          .run {
            // Retrofit tries call adapters in the order added, so ResultCallAdapterFactory sees
            // only return types the RxJava3 adapter turns down.
            Retrofit.Builder()
                    .client(this)
                    .baseUrl(url)
                    .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(ResultCallAdapterFactory(null))
                    .build()
                    .create(interfaceService)
          }

  // Adds the header to every request when a value is set
  private class HeaderInterceptor constructor(private val headerValue: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
      val request = chain.request()
      return if (headerValue.isNotEmpty())
        // header() replaces any value of the same name, and the method and body are copied
        // unchanged.
        chain.proceed(request.newBuilder()
                .header(ByteArrayHelper.decode(byteArrayOf(), 158), headerValue)
                .method(request.method, request.body)
                .build())
      else
        chain.proceed(request)
    }
  }


  // Always connects directly, ignoring any configured proxy
  private class NoProxySelector : ProxySelector() {

    /**
     * Returns NO_PROXY for every URI, including null.
     */
    override fun select(uri: URI?): List<Proxy> {
      return listOf(Proxy.NO_PROXY)
    }

    /**
     * There is no proxy to mark as failed, so nothing is recorded.
     */
    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
    }
  }
}
