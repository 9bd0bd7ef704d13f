/*
 * A Retrofit service; the absolute URL in @GET replaces whatever base URL the builder was given.
 */
package app.network.topwords

import retrofit2.Call as Call2
import retrofit2.http.GET

interface HotSearchApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun getHotSearch(): Call2<BaiduResponse<HotWordsData?>?>
}
