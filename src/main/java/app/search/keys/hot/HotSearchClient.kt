package app.search.keys.hot

import app.codec.bytes.ByteStringDecoder
import app.network.topwords.HotWord
import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/**
 * The hot search words service, on the hot-words address (a hidden string, as `TopWordsApiFactory` has it), or on
 * the backend that -Dapp.backend names.
 */
object HotSearchClient {
    class HotSearchResponse {
        var data: HotSearchData? = null
    }

    class HotSearchData {
        @SerializedName("topwords")
        var topWords: List<HotWord>? = null
    }

    interface HotSearchService {
        @GET("mobile_v2/buzz/hotspot")
        fun hotSearch(): Observable<HotSearchResponse>
    }

    val apiService: HotSearchService by lazy {
        val baseUrl = System.getProperty("app.backend") ?: ByteStringDecoder.decode(byteArrayOf(), 0x6E)
        Retrofit.Builder().baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(HotSearchService::class.java)
    }
}
