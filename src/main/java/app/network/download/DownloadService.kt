/*
 * Retrofit endpoint that fetches any absolute URL, streaming the body instead of buffering it.
 */
package app.network.download

import retrofit2.Call as Call2
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    @Streaming
    @GET
    fun download(@Url url: String): Call2<ResponseBody>
}
