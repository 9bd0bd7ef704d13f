/*
 * Declares a single GET whose target URL is supplied per call, returning the raw response body as
 * a Deferred.
 */
package app.network.client

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {
  @GET
  fun fetchUrl(@Url url: String): Deferred<ResponseBody>
}
