package app.db.api

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The junk-rule update's report: the encrypted device facts ([label]) posted to the backend (its path is hidden). */
interface DbCleanApi {
    @POST("./")
    suspend fun cleanDb(@Body label: String): ResponseBody
}
