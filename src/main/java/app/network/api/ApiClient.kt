package app.network.api

import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import okhttp3.Request

/** The app's plain API client: [service] fetches an address and answers its body as text. */
object ApiClient {

    class Service(private val client: OkHttpClient) {
        fun request(url: String): Observable<String> = Observable.fromCallable {
            client.newCall(Request.Builder().url(url).build()).execute().use { it.body?.string() ?: "" }
        }
    }

    private val serviceLazy = lazy { Service(OkHttpClient()) }

    @JvmStatic
    fun service(): Service = serviceLazy.value
}
